/*
 * Holds the block-entity type for the safe campfire, built from the block entity's constructor and
 * tied to SafeCampfireMod.SAFE_CAMPFIRE, which must already be set.
 */
package com.example.safecampfire.registry;

import com.example.safecampfire.SafeCampfireMod;
import com.example.safecampfire.block.SafeCampfireBlockEntity;

import net.minecraft.*;

public class ModBlockEntities {

    public static final class_2591<SafeCampfireBlockEntity> SAFE_CAMPFIRE = class_2591.class_2592.method_20528(SafeCampfireBlockEntity::new, SafeCampfireMod.SAFE_CAMPFIRE).method_11034(null);
}
