/*
 * Maps a campfire level to the cost of its next upgrade and to its effects. Radius and heal
 * interval stop changing after level 10.
 */
package com.example.safecampfire.block;

import net.minecraft.*;

public class CampfireLevelConfig {

    private static final class_1792[] UPGRADE_ITEMS = {class_1802.field_8713, class_1802.field_8620, class_1802.field_8695, class_1802.field_8477, class_1802.field_22020};

    public static class_1792 nextUpgradeItem(int level) {
        // Level 2 uses index (2-1)/2 = 0, which is Coal, and level 9 uses index 4, the last item.
        // From level 10 up there is no next item.
        return level >= 10 ? null : UPGRADE_ITEMS[(level - 1) / 2];
    }

    public static int nextUpgradeCount(int level) {
        return level % 2 == 1 ? 8 : 16;
    }

    public static int radiusFor(int level) {
        return 10 * Math.min(level, 10);
    }

    public static int healIntervalFor(int level) {
        // For example, level 2 gives 100 - 16 = 84, and levels 10 and up give 20.
        return level <= 1 ? 0 : 100 - 8 * Math.min(level, 10);
    }

    public static int healAmountFor(int level) {
        return level <= 5 ? 1 : 2;
    }
}
