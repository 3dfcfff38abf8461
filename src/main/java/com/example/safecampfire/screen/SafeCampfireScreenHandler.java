/*
 * A menu without slots over one campfire block entity. Button id 0 asks that block entity to
 * upgrade for the clicking player and reports whether it worked.
 */
package com.example.safecampfire.screen;

import com.example.safecampfire.SafeCampfireMod;
import com.example.safecampfire.block.SafeCampfireBlockEntity;

import net.minecraft.*;

public class SafeCampfireScreenHandler extends class_1703 {

    private final SafeCampfireBlockEntity blockEntity;

    /**
     * Used as the menu type's factory, and leaves blockEntity null.
     */
    public SafeCampfireScreenHandler(int syncId, class_1661 inv) {
        this(syncId, inv, null);
    }

    public SafeCampfireScreenHandler(int syncId, class_1661 inv, SafeCampfireBlockEntity blockEntity) {
        super(SafeCampfireMod.SAFE_CAMPFIRE_MENU, syncId);
        this.blockEntity = blockEntity;
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Any id other than 0 short-circuits to false without touching blockEntity.
        return id == 0 && blockEntity.tryUpgrade(player);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }
}
