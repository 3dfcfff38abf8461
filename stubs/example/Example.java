// The example: plays the game's part, loading the mod, placing a safe campfire and ticking it.
package example;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Example {

    static void run(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.method_18471();
    }

    public static void main(String[] args) throws Exception {
        String json = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        ((ModInitializer) Class.forName(json.split("\"main\": \\[\"")[1].split("\"")[0]).getConstructor().newInstance()).onInitialize();
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 0, 0), snow = new class_2338(4, 0, 0), farSnow = new class_2338(22, 0, 0);
        world.method_8652(pos, class_7923.field_41175.get(class_2960.method_60655("safecampfire", "safe_campfire")).method_9564(), 3);
        world.method_8652(snow, class_2246.field_10477.method_9564(), 3);
        world.method_8652(farSnow, class_2246.field_10477.method_9564(), 3);
        class_1657 player = new class_1657("Alex");
        player.x = 3;
        player.method_6033(10);
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8713, 5));
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8713, 15));
        class_1588 zombie = new class_1588(), wanderer = new class_1588();
        zombie.x = 5;
        wanderer.x = wanderer.z = 9;
        world.method_8649(player);
        world.method_8649(zombie);
        world.method_8649(wanderer);
        run(world, 100);
        wanderer.x = wanderer.z = 0;
        world.method_8320(pos).method_55781(world, player, new class_3965(pos));
        player.field_7512.method_7604(player, 0);
        player.field_7512.method_7604(player, 0);
        run(world, 100);
        player.x = 40;
        run(world, 1);
        System.out.println("zombie: " + zombie.method_5805() + ", wanderer: " + wanderer.method_5805() + ", snow: " + world.method_8320(snow).method_27852(class_2246.field_10477)
                + ", far snow: " + world.method_8320(farSnow).method_27852(class_2246.field_10477) + ", health: " + player.method_6032() + ", particles: " + world.particles);
    }
}
