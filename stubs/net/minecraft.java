// Stand-in for Minecraft 1.21.1 under its intermediary names: only the members the mod calls.
package net;

import java.util.*;
import java.util.function.*;

public class minecraft {

    public static class class_1309 {
        public double x, y, z;
        final UUID uuid = UUID.randomUUID();
        class_1937 world;
        float health = 20;

        public UUID method_5667() { return uuid; }
        /**
         * Alive here only means being in a world, so zero health still counts; Minecraft also
         * requires health above zero.
         */
        public boolean method_5805() { return world != null; }
        public void method_31472() { world.entities.remove(this); world = null; }
        public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
        public double method_23317() { return x; }
        public double method_23318() { return y; }
        public double method_23321() { return z; }
        public float method_6032() { return health; }
        public float method_6063() { return 20; }
        /**
         * Caps at a fixed 20 but not at 0, whereas Minecraft clamps between 0 and the entity's max
         * health.
         */
        public void method_6033(float health) { this.health = Math.min(health, 20); }
        /**
         * Heals even at zero health, whereas Minecraft skips healing unless health is above zero.
         */
        public void method_6025(float amount) { method_6033(health + amount); }
    }

    public static class class_1588 extends class_1309 { }

    public static class class_1657 extends class_1309 {
        final String name;
        final class_1661 inventory = new class_1661();
        public boolean spectator;
        public class_1703 field_7512;

        public class_1657(String name) { this.name = name; }
        public void method_7353(class_2561 text, boolean overlay) { System.out.println(name + ": " + text.getString()); }
        public class_1661 method_31548() { return inventory; }
        public boolean method_7325() { return spectator; }
        /**
         * Always uses sync id 1; in Minecraft, a server player opens menus with a rolling id.
         */
        public void method_17355(class_3908 factory) {
            field_7512 = factory.createMenu(1, inventory, this);
            System.out.println(name + " opens " + factory.method_5476().getString());
        }
    }

    public static class class_1661 {
        /**
         * Has only 36 slots, whereas Minecraft's player inventory also counts armor and offhand,
         * 41 in all.
         */
        final class_1799[] stacks = new class_1799[36];
        { Arrays.fill(stacks, class_1799.field_8037); }

        public int method_5439() { return stacks.length; }
        public class_1799 method_5438(int slot) { return stacks[slot]; }
        public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
    }

    public static class class_1799 {
        /**
         * Its item is null, whereas Minecraft reports air for an empty stack.
         */
        public static final class_1799 field_8037 = new class_1799(null, 0);
        final class_1792 item;
        int count;

        public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
        public class_1792 method_7909() { return item; }
        public int method_7947() { return count; }
        public void method_7934(int amount) { count -= amount; }
    }

    public record class_1792(String name) {
        public class_2561 method_7848() { return class_2561.method_43470(name); }
    }

    public static class class_1802 {
        public static final class_1792 field_8713 = new class_1792("Coal");
        public static final class_1792 field_8620 = new class_1792("Iron Ingot");
        public static final class_1792 field_8695 = new class_1792("Gold Ingot");
        public static final class_1792 field_8477 = new class_1792("Diamond");
        public static final class_1792 field_22020 = new class_1792("Netherite Ingot");
    }

    public interface class_2561 {
        String getString();
        static class_2561 method_43470(String text) { return () -> text; }
    }

    public static class class_5819 extends Random {
        public double method_43058() { return nextDouble(); }
    }

    public static class class_1937 {
        public boolean field_9236;
        public final class_5819 field_9229 = new class_5819();
        final List<class_1309> entities = new ArrayList<>();
        final Map<class_2338, class_2680> blocks = new HashMap<>();
        final Map<class_2338, class_2586> blockEntities = new HashMap<>();

        public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
            // Tests the entity's position point against the box, whereas Minecraft tests its
            // bounding box for overlap.
            return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.method_1008(e.x, e.y, e.z) && filter.test(e)).toList();
        }
        public class_1657 method_18470(UUID uuid) {
            return (class_1657) entities.stream().filter(e -> e instanceof class_1657 && e.uuid.equals(uuid)).findFirst().orElse(null);
        }
        public boolean method_8649(class_1309 entity) {
            entity.world = this;
            return entities.add(entity);
        }
        public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
        public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
            pos = new class_2338(pos.x, pos.y, pos.z);
            blocks.put(pos, state);
            // Flags are ignored, and an old block entity stays when the new block has none;
            // Minecraft removes it.
            if (state.block() instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(pos, state);
                be.field_11863 = this;
                blockEntities.put(pos, be);
            }
            return true;
        }
        public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
        public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }
        public void method_18471() {
            for (class_2586 be : blockEntities.values()) {
                // Fetches the ticker on every tick, whereas Minecraft caches it per block entity.
                class_5558 ticker = ((class_2343) be.state.block()).method_31645(this, be.state, (class_2591) be.type);
                if (ticker != null) ticker.tick(this, be.field_11867, be.state, be);
            }
        }
    }

    public static class class_3218 extends class_1937 {
        public int particles;

        public void method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
            particles += count;
        }
    }

    public static class class_2398 {
        public static final class_2398 field_11201 = new class_2398();
    }

    public static class class_2246 {
        public static final class_2248 field_10124 = new class_2248(null);
        public static final class_2248 field_10477 = new class_2248(null);
        public static final class_2248 field_10491 = new class_2248(null);
        public static final class_2248 field_27879 = new class_2248(null);
    }

    public abstract static class class_4970 {
        protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
            return class_1269.field_5811;
        }

        public static class class_2251 {
            public static class_2251 method_9637() { return new class_2251(); }
        }
    }

    public static class class_2248 extends class_4970 {
        public class_2248(class_4970.class_2251 settings) { }
        public class_2680 method_9564() { return new class_2680(this); }
    }

    public record class_2680(class_2248 block) {
        public boolean method_27852(class_2248 other) { return block == other; }
        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return block.method_55766(this, world, hit.pos(), player, hit);
        }
    }

    public record class_3965(class_2338 pos) { }

    public enum class_1269 { field_5812, field_5811 }

    public interface class_2343 {
        class_2586 method_10123(class_2338 pos, class_2680 state);
        <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type);
    }

    public interface class_5558<T extends class_2586> {
        void tick(class_1937 world, class_2338 pos, class_2680 state, T blockEntity);
    }

    public static class class_2338 {
        int x, y, z;

        public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
        public int method_10263() { return x; }
        public int method_10264() { return y; }
        public int method_10260() { return z; }
        public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }
        public int hashCode() { return Objects.hash(x, y, z); }

        public static class class_2339 extends class_2338 {
            public class_2339() { super(0, 0, 0); }
            public class_2339 method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        }
    }

    public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        public class_238(class_2338 pos) { this(pos.x, pos.y, pos.z, pos.x + 1, pos.y + 1, pos.z + 1); }
        public class_238 method_1009(double x, double y, double z) { return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
        public boolean method_1008(double x, double y, double z) { return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ; }
    }

    public static class class_2487 extends HashMap<String, Integer> {
        public int method_10550(String key) { return getOrDefault(key, 0); }
        public void method_10569(String key, int value) { put(key, value); }
    }

    public interface class_7225 {
        interface class_7874 { }
    }

    public static class class_2586 {
        final class_2591<?> type;
        final class_2680 state;
        protected class_1937 field_11863;
        protected final class_2338 field_11867;

        public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.field_11867 = pos; this.state = state; }
        public class_2680 method_11010() { return state; }
        /**
         * Does nothing here, whereas Minecraft marks the chunk for saving.
         */
        public void method_5431() { }
        protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { }
        protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { }
    }

    public static class class_2591<T extends class_2586> {
        public static class class_2592<T extends class_2586> {
            /**
             * The factory and blocks are ignored, so the built type keeps neither.
             */
            public static <T extends class_2586> class_2592<T> method_20528(BiFunction<class_2338, class_2680, T> factory, class_2248... blocks) { return new class_2592<>(); }
            public class_2591<T> method_11034(Object type) { return new class_2591<>(); }
        }
    }

    public interface class_3908 {
        class_2561 method_5476();
        class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player);
    }

    public abstract static class class_1703 {
        protected class_1703(class_3917<?> type, int syncId) { }
        public boolean method_7604(class_1657 player, int id) { return false; }
        public abstract boolean method_7597(class_1657 player);
        public abstract class_1799 method_7601(class_1657 player, int slot);
    }

    public record class_3917<T extends class_1703>(BiFunction<Integer, class_1661, T> factory, class_7701 features) { }

    public static class class_7701 {
        public static final class_7701 field_40182 = new class_7701();
    }

    public record class_2960(String namespace, String path) {
        /**
         * Performs no validation, whereas Minecraft throws on invalid characters in the namespace
         * or path.
         */
        public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    }

    public static class class_2378<T> extends HashMap<class_2960, T> {
        /**
         * A duplicate id silently replaces the entry, whereas Minecraft's registries refuse
         * duplicates.
         */
        public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
            registry.put(id, entry);
            return entry;
        }
    }

    public static class class_7923 {
        public static final class_2378<class_2248> field_41175 = new class_2378<>();
        public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
        public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();
    }
}
