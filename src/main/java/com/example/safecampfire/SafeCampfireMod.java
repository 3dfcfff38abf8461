/*
 * Builds the campfire block, its block-entity type and its menu type. onInitialize then registers
 * all three under the single id safecampfire:safe_campfire, one in each of three class_7923
 * registries.
 */
package com.example.safecampfire;

import com.example.safecampfire.block.SafeCampfireBlock;
import com.example.safecampfire.registry.ModBlockEntities;
import com.example.safecampfire.screen.SafeCampfireScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class SafeCampfireMod implements ModInitializer {

    public static final class_2960 ID = class_2960.method_60655("safecampfire", "safe_campfire");
    public static final SafeCampfireBlock SAFE_CAMPFIRE = new SafeCampfireBlock(class_4970.class_2251.method_9637());
    /**
     * Built from the two-argument SafeCampfireScreenHandler constructor, so any handler this type
     * creates holds no block entity.
     */
    public static final class_3917<SafeCampfireScreenHandler> SAFE_CAMPFIRE_MENU = new class_3917<>(SafeCampfireScreenHandler::new, class_7701.field_40182);

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41175, ID, SAFE_CAMPFIRE);
        // The first use of ModBlockEntities here builds its type, which reads SAFE_CAMPFIRE; that
        // field was already set when this class loaded.
        class_2378.method_10230(class_7923.field_41181, ID, ModBlockEntities.SAFE_CAMPFIRE);
        class_2378.method_10230(class_7923.field_41187, ID, SAFE_CAMPFIRE_MENU);
    }
}
