/*
 * Checks the mod through captured standard output. One test runs the scripted Example and compares
 * every printed line. The other loads a level-10 campfire from a compound, tries to upgrade it,
 * and checks that saving and reading keep the level.
 */
package com.example.safecampfire.block;

import static org.junit.Assert.assertEquals;

import com.example.safecampfire.SafeCampfireMod;
import example.Example;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.*;
import org.junit.Test;

public class SafeCampfireTest {

    /**
     * JUnit builds a new test instance per test, so each test starts with an empty buffer.
     */
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Test
    public void exampleRunsTheJobs() throws Exception {
        // Redirected before main runs, so that player messages and menu openings, which the stub
        // prints, are captured with autoflush.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Example.main(null);
        // Example gives Alex 5 + 15 = 20 Coal. Level 1 costs 8, leaving the 12 that the second
        // message compares against the 16 that level 2 requires.
        assertEquals("Alex: §a✦ Entered safe zone (Level 1, 10 blocks)\nAlex opens Safe Campfire\nAlex: §aCampfire upgraded successfully! Level 2 — safe range 20 blocks\n"
                + "Alex: §cRequires Coal x16 to upgrade to level 3 (you have x12)\nAlex: §c✦ Left the safe zone\n"
                + "zombie: false, wanderer: true, snow: false, far snow: true, health: 11.0, particles: 6\n", out.toString("UTF-8"));
    }

    @Test
    public void levelIsSavedAndReadBackAndTenIsTheTop() throws Exception {
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 0, 0);
        world.method_8652(pos, SafeCampfireMod.SAFE_CAMPFIRE.method_9564(), 3);
        SafeCampfireBlockEntity campfire = (SafeCampfireBlockEntity) world.method_8321(pos);
        class_2487 nbt = new class_2487();
        // Level 10 is read in first, so the upgrade attempt below hits the top, where
        // nextUpgradeItem gives null.
        nbt.method_10569("Level", 10);
        campfire.method_11014(nbt, null);
        // Redirected only here, so the single captured line comes from the upgrade attempt.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        campfire.tryUpgrade(new class_1657("Alex"));
        class_2487 saved = new class_2487();
        campfire.method_11007(saved, null);
        // Expects an empty compound to reset the campfire to level 1.
        campfire.method_11014(new class_2487(), null);
        assertEquals(1, campfire.getLevel());
        campfire.method_11014(saved, null);
        assertEquals(10, campfire.getLevel());
        // The refused upgrade at level 10 must print exactly one message.
        assertEquals("Alex: §aThis campfire is already at max level (Level 10)\n", out.toString("UTF-8"));
    }
}
