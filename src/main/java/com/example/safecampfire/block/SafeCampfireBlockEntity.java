/*
 * Keeps the state of a campfire block that makes a safe zone, and a static tick method runs the
 * zone on the server each tick. The zone is a box around the block: its width comes from the
 * upgrade level, and it reaches a fixed 256 blocks up and down. Each tick tells players when they
 * enter or leave the zone. On fixed tick intervals it also removes hostile mobs near the centre,
 * heals players and clears certain blocks. tryUpgrade spends the player's items to raise the
 * level, and the NBT read and write methods save that level.
 */
package com.example.safecampfire.block;

import com.example.safecampfire.registry.ModBlockEntities;
import com.example.safecampfire.screen.SafeCampfireScreenHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3908;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class SafeCampfireBlockEntity extends class_2586 implements class_3908 {

    /**
     * Upgrade level. tryUpgrade raises it one step at a time up to 10, and reading NBT sets it to
     * at least 1. CampfireLevelConfig turns it into a radius and heal settings.
     */
    private int level = 1;
    /**
     * Both counters go up together once per server tick and are not saved. Taking them modulo 10,
     * the heal interval and 40 sets when each job runs.
     */
    private int tickCounter = 0;
    private int snowCheckCounter = 0;
    /**
     * UUIDs of the players found in the box on the last tick. Comparing them with the current
     * tick's players gives the enter and leave messages.
     */
    private final Set<UUID> playersInRange = new HashSet<>();
    /**
     * UUIDs of mobs already removed for standing inside the radius. Any such mob found again in a
     * later scan is removed straight away.
     */
    private final Set<UUID> mobsToRemove = new HashSet<>();
    /**
     * UUIDs of mobs first seen inside the box but outside the circular radius. They are left alone
     * while they stay in the box.
     */
    private final Set<UUID> mobsSeenInZone = new HashSet<>();

    public SafeCampfireBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SAFE_CAMPFIRE, pos, state);
    }

    public int getLevel() {
        return level;
    }

    /**
     * Attempt to upgrade the campfire to the next level. Returns true on success.
     */
    public boolean tryUpgrade(class_1657 player) {
        // Works only on the server side with a world present, so the client never changes the
        // level or the inventory.
        if (field_11863 == null || field_11863.field_9236) return false;

        if (level >= 10) {
            player.method_7353(class_2561.method_43470("§aThis campfire is already at max level (Level 10)"), true);
            return false;
        }

        class_1792 requiredItem = CampfireLevelConfig.nextUpgradeItem(level);
        int requiredCount = CampfireLevelConfig.nextUpgradeCount(level);

        // A null item means the config has no further step. The method then returns false without
        // telling the player.
        if (requiredItem == null) return false;

        // Check how many of the required item the player has in their inventory
        int totalInInv = 0;
        class_1661 inventory = player.method_31548();
        // Counts every matching slot first, so nothing is taken unless the full amount is there.
        // Without this, an upgrade could fail halfway with items already gone.
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() == requiredItem) {
                totalInInv += stack.method_7947();
            }
        }

        if (totalInInv < requiredCount) {
            player.method_7353(class_2561.method_43470("§cRequires " + requiredItem.method_7848().getString() + " x" + requiredCount + " to upgrade to level " + (level + 1) + " (you have x" + totalInInv + ")"), true);
            return false;
        }

        // Consume the items
        int remaining = requiredCount;
        // Takes from the slots in order until the count is reached. For example, needing 12 with
        // stacks of 8 and 10 takes all 8, then 4 from the second stack, leaving 6.
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7909() == requiredItem && remaining > 0) {
                int take = Math.min(stack.method_7947(), remaining);
                stack.method_7934(take);
                remaining -= take;
            }
        }

        // Upgrade the level
        level++;
        method_5431(); // Mark dirty to save NBT

        // Sync to client
        if (field_11863 != null) {
            // Passes the same state as both the old and the new state, so the block does not
            // change and only an update goes out.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }

        player.method_7353(class_2561.method_43470("§aCampfire upgraded successfully! Level " + level + " — safe range " + CampfireLevelConfig.radiusFor(level) + " blocks"), true);
        return true;
    }

    @Override
    public class_2561 method_5476() {
        // A fixed title for the menu opened from this block entity.
        return class_2561.method_43470("Safe Campfire");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        // Builds the screen handler from this entity so the menu can read its level.
        return new SafeCampfireScreenHandler(syncId, inv, this);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, SafeCampfireBlockEntity be) {
        if (world.field_9236) return; // Server-side only

        be.tickCounter++;
        be.snowCheckCounter++;

        int radius = CampfireLevelConfig.radiusFor(be.level);
        // Fixed vertical range of the zone
        int verticalRange = 256; 

        // The box spans radius blocks on each side in x and z, so it is a square. The mob check
        // below uses a circle inside it.
        class_238 box = new class_238(pos).method_1009(radius, verticalRange, radius);

        // ── Handle Player Notifications ──
        List<class_1657> players = world.method_8390(class_1657.class, box, p -> !p.method_7325());
        // Players gathered here are reused below to pick who gets healed on heal ticks.
        Set<UUID> currentPlayers = new HashSet<>();
        for (class_1657 p : players) {
            currentPlayers.add(p.method_5667());
        }

        // Notify players who just entered
        for (class_1657 p : players) {
            if (!be.playersInRange.contains(p.method_5667())) {
                p.method_7353(class_2561.method_43470("§a✦ Entered safe zone (Level " + be.level + ", " + radius + " blocks)"), true);
            }
        }
        // Notify players who just left
        for (UUID uuid : be.playersInRange) {
            if (!currentPlayers.contains(uuid)) {
                class_1657 p = world.method_18470(uuid);
                if (p != null) {
                    p.method_7353(class_2561.method_43470("§c✦ Left the safe zone"), true);
                }
            }
        }
        // Replaced only after both message loops have run, because the leave loop needs the
        // previous tick's set.
        be.playersInRange.clear();
        be.playersInRange.addAll(currentPlayers);

        // ── Mob Removal ──
        if (be.tickCounter % 10 == 0) {
            // Scans only on every tenth tick. Each call to tick adds one to tickCounter, so the
            // scan runs on counts 10, 20, 30 and so on.
            List<class_1588> mobs = world.method_8390(class_1588.class, box, e -> e.method_5805());
            Set<UUID> currentMobs = new HashSet<>();
            for (class_1588 mob : mobs) {
                UUID uuid = mob.method_5667();
                currentMobs.add(uuid);
                
                if (be.mobsToRemove.contains(uuid)) {
                    mob.method_31472();
                } else if (!be.mobsSeenInZone.contains(uuid)) {
                    // Uses horizontal distance only, from block coordinates. With radius 5, a mob
                    // at dx 3, dz 4 has a squared distance of 25, which is not above 25, so it is
                    // removed. A mob at dx 4, dz 4 has 32 and is only recorded as seen.
                    double dx = mob.method_24515().method_10263() - pos.method_10263();
                    double dz = mob.method_24515().method_10260() - pos.method_10260();
                    double distSq = dx * dx + dz * dz;
                    double innerSq = radius * radius; // Only remove mobs first seen within the radius of the center
                    if (distSq <= innerSq) {
                        be.mobsToRemove.add(uuid);
                        mob.method_31472();
                    } else {
                        be.mobsSeenInZone.add(uuid);
                    }
                }
            }
            // Drops UUIDs of mobs that were not found alive in the box this scan. A mob that
            // leaves and comes back is judged again, as if seen for the first time.
            be.mobsToRemove.retainAll(currentMobs);
            be.mobsSeenInZone.retainAll(currentMobs);
        }

        // ── Health Regeneration ──
        int healInterval = CampfireLevelConfig.healIntervalFor(be.level);
        // A heal interval of 0 or less turns healing off. Otherwise players heal on every tick
        // count that is a multiple of the interval.
        if (healInterval > 0 && be.tickCounter % healInterval == 0) {
            float amount = CampfireLevelConfig.healAmountFor(be.level);
            for (class_1657 player : players) {
                // Players not below the second value, full health under the heal logic, get no
                // heal and no particles.
                if (player.method_6032() < player.method_6063()) {
                    player.method_6025(amount);
                    if (world instanceof class_3218 sw) {
                        // Six particles per healed player. Each is offset up to 0.75 blocks
                        // sideways and 0.5 to 1.5 blocks above the player, from random doubles in
                        // [0,1).
                        for (int i = 0; i < 6; i++) {
                            sw.method_14199(class_2398.field_11201,
                                player.method_23317() + (world.field_9229.method_43058() - 0.5) * 1.5,
                                player.method_23318() + 0.5 + world.field_9229.method_43058(),
                                player.method_23321() + (world.field_9229.method_43058() - 0.5) * 1.5,
                                1, 0, 0.1, 0, 0);
                        }
                    }
                }
            }
        }

        // ── Snow Removal ──
        // Runs every 40 ticks over the zone, one block below to one above the campfire
        if (be.snowCheckCounter % 40 == 0) {
            // Use a step of 2 or 3 for scanning to stay performant at large radii
            int step = (radius > 64) ? 3 : 2; 
            
            // One reused mutable position is moved to each sampled spot, so no new position object
            // is made per block.
            class_2338.class_2339 mutable = new class_2338.class_2339();
            // Only every step-th column is sampled. With radius 10 and step 2 that is 11 by 11
            // columns times 3 heights, or 363 block reads. With radius 70 and step 3, x runs from
            // -70 to 68.
            for (int x = -radius; x <= radius; x += step) {
                for (int z = -radius; z <= radius; z += step) {
                    for (int y = -1; y <= 1; y++) {
                        mutable.method_10103(pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z);
                        class_2680 bs = world.method_8320(mutable);
                        
                        // Any of the three block types checked here is replaced with the block
                        // state passed to method_8652.
                        if (bs.method_27852(class_2246.field_10477) || bs.method_27852(class_2246.field_10491) || bs.method_27852(class_2246.field_27879)) {
                            world.method_8652(mutable, class_2246.field_10124.method_9564(), 2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Reads the same "Level" key that the write method stores. A stored value below 1, such as
        // 0, is raised to 1.
        level = nbt.method_10550("Level");
        if (level < 1) level = 1;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        nbt.method_10569("Level", level);
    }
}
