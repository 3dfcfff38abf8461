/*
 * A block backed by a SafeCampfireBlockEntity. It creates one block entity per position, returns a
 * ticker that forwards to that class's static tick, and opens the block entity as a menu when a
 * player uses the block.
 */
package com.example.safecampfire.block;

import com.example.safecampfire.registry.ModBlockEntities;

import net.minecraft.*;

public class SafeCampfireBlock extends class_2248 implements class_2343 {

    public SafeCampfireBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SafeCampfireBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Any other type gets null, meaning no ticker. The cast holds because only the campfire
        // type reaches this lambda.
        return type == ModBlockEntities.SAFE_CAMPFIRE ? (w, pos, s, be) -> SafeCampfireBlockEntity.tick(w, pos, s, (SafeCampfireBlockEntity) be) : null;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // When field_9236 is true, nothing opens, yet field_5812 is still returned.
        if (!world.field_9236 && world.method_8321(pos) instanceof SafeCampfireBlockEntity blockEntity) {
            player.method_17355(blockEntity);
        }
        return class_1269.field_5812;
    }
}
