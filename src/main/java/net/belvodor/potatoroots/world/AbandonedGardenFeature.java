/*
 * Generates an abandoned garden at offsets from the feature origin, working in local (dx, dz)
 * cells. It first samples the terrain for flatness and a river biome nearby, and if either test
 * fails it returns false and writes nothing. It then grows two random connected cell sets stored
 * as packed int keys: a garden inside offsets 0..6 on both axes and a platform inside x 0..5, z
 * 7..11. buildGarden, buildWalls and buildPlatform then run in that order. The wall pass reads
 * both sets so that no wall is built on a garden or platform cell.
 */
package net.belvodor.potatoroots.world;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.belvodor.potatoroots.PotatoRoots;
import net.belvodor.potatoroots.registry.ModBlocks;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2754;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_4778;
import net.minecraft.class_52;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * Заброшенный картофельный огород у реки: блоб из ~15 клеток грядок,
 * обломки стен вокруг и платформа с сундуком и разрушенной стенкой.
 */
public class AbandonedGardenFeature extends class_3031<class_3111> {

    /** Таблица лута сундука огорода. */
    public static final class_5321<class_52> CHEST_LOOT =
            class_5321.method_29179(class_7924.field_50079, PotatoRoots.id("chests/abandoned_garden"));

    private static final int SET_FLAGS = 2;
    /**
     * growBlob only takes these four edge steps, so each blob is connected edge to edge, never
     * only through a corner.
     */
    private static final int[][] DIRS = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

    /** Центр платформы с сундуком. */
    private static final int PLATFORM_CX = 3;
    private static final int PLATFORM_CZ = 9;
    /**
     * The bias is added before packing so that offsets down to -32 stay non-negative in each byte
     * of the key.
     */
    private static final int COORD_BIAS = 32;

    public AbandonedGardenFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 level = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        // Только на ровном месте и рядом с рекой.
        if (!flatEnough(level, origin)) return false;

        // The river rings are centred on origin itself, not on the garden centre at (3,3).
        if (!nearRiver(level, origin)) return false;

        // The garden needs 15 cells grown from (3,3), and the platform needs 10 cells grown from
        // (3,9). Their z ranges 0..6 and 7..11 are disjoint, so the two sets never share a cell.
        Set<Integer> garden = growBlob(random, 3, 3, 15, 0, 6, 0, 6);
        Set<Integer> platform = growBlob(random, PLATFORM_CX, PLATFORM_CZ, 10, 0, 5, 7, 11);

        buildGarden(level, origin, random, garden);
        buildWalls(level, origin, random, garden, platform);
        buildPlatform(level, origin, random, platform);

        return true;
    }

    /**
     * Блоб связных клеток — рост от центра, пока не наберётся {@code target}.
     * Ключи клеток упакованы в int: (dx + 32) << 8 | (dz + 32).
     */
    private Set<Integer> growBlob(class_5819 random, int cx, int cz, int target,
                                  int minX, int maxX, int minZ, int maxZ) {
        Set<Integer> set = new HashSet<>();
        List<int[]> list = new ArrayList<>();
        set.add(key(cx, cz));
        list.add(new int[]{cx, cz});
        // Attempts are capped at target*20 (300 for the garden), so a cramped range can return
        // fewer than target cells; the start cell is always in the result.
        int guard = 0;
        while (list.size() < target && guard++ < target * 20) {
            // The walk extends any existing cell, not only the newest, so growth spreads around
            // the centre instead of running off in a line.
            int[] c = list.get(random.method_43048(list.size()));
            int[] d = DIRS[random.method_43048(4)];
            int nx = c[0] + d[0], nz = c[1] + d[1];
            // A step that falls outside the bounds still uses up one attempt of guard.
            if (nx < minX || nx > maxX || nz < minZ || nz > maxZ) continue;
            // set.add rejects a cell that is already present, so list holds distinct cells and
            // list.size() counts them.
            if (set.add(key(nx, nz))) list.add(new int[]{nx, nz});
        }
        return set;
    }

    /**
     * Example: key(3,9) = (35<<8)|41 = 9001, and decoding gives 9001>>8 = 35, which is 3, and
     * 9001&0xFF = 41, which is 9. dz must stay within -32..223 to fit the low byte.
     */
    private static int key(int dx, int dz) { return (dx + COORD_BIAS) << 8 | (dz + COORD_BIAS); }
    private static int decodeDx(int k) { return (k >> 8) - COORD_BIAS; }
    private static int decodeDz(int k) { return (k & 0xFF) - COORD_BIAS; }

    /** Рельеф в контрольных точках огорода и платформы не дальше 2 блоков от начала. */
    private boolean flatEnough(class_5281 level, class_2338 origin) {
        // The reference is origin's y, so with a base of 64 each sampled height must lie in
        // 62..66.
        int base = origin.method_10264();
        // The points cover the four corners and the centre of the garden square, plus three spots
        // across the platform area.
        int[][] pts = {{0, 0}, {6, 0}, {3, 3}, {0, 6}, {6, 6}, {2, 9}, {5, 11}, {3, 11}};
        for (int[] p : pts) {
            int x = origin.method_10263() + p[0], z = origin.method_10260() + p[1];
            // A heightmap value is one above the top block, so the block checked for fluid is the
            // surface block at h-1.
            int h = level.method_8624(class_2902.class_2903.field_13194, x, z);
            if (Math.abs(h - base) > 2) return false;
            // Под поверхностью не должно быть жидкости.
            if (!level.method_8320(new class_2338(x, h - 1, z)).method_26227().method_15769()) return false;
        }
        return true;
    }

    /** Ищем реку в кольцах радиусом 8 и 14 вокруг начала. */
    private boolean nearRiver(class_5281 level, class_2338 origin) {
        // Biomes are sampled at origin's height.
        int y = origin.method_10264();
        for (int r : new int[]{8, 14}) {
            for (int a = 0; a < 8; a++) {
                // The angles go in 45° steps. With r=8 and a=1, cos and sin are both 5.657, which
                // rounds to 6, so the point is origin+(6,6). Up to sixteen points are tested, and
                // the first match returns true.
                double ang = a * Math.PI / 4.0;
                int x = origin.method_10263() + (int) Math.round(Math.cos(ang) * r);
                int z = origin.method_10260() + (int) Math.round(Math.sin(ang) * r);
                class_6880<class_1959> biome = level.method_23753(new class_2338(x, y, z));
                if (biome.method_40225(class_1972.field_9438) || biome.method_40225(class_1972.field_9463)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void buildGarden(class_5281 level, class_2338 origin,
                             class_5819 random, Set<Integer> garden) {
        // The cells are decoded once so that the water and giant potato steps can pick random
        // indices from the same list.
        List<int[]> cells = cellsOf(garden);
        for (int[] c : cells) {
            clearColumn(level, origin, c[0], c[1]);
            set(level, origin, c[0], -1, c[1], class_2246.field_10362.method_9564());

            // One roll per cell picks the case, and the crop's age comes from nextInt(8), so it is
            // 0..7.
            float r = random.method_43057();
            if (r < 0.6f) {        // 60% — картофель случайного возраста
                set(level, origin, c[0], 0, c[1], ((class_2302) class_2246.field_10247).method_9828(random.method_43048(8)));
            } else if (r < 0.8f) { // 20% — трава
                set(level, origin, c[0], 0, c[1], class_2246.field_10479.method_9564());
            }
            // остальные 20% — пустая грядка
        }

        // 1–2 блока воды прямо в грядке.
        int waterCount = 1 + random.method_43048(2);
        // Cells are drawn with replacement, so both draws can hit one cell and leave only one
        // water block. The bed becomes water and whatever grew above it is removed.
        for (int i = 0; i < waterCount && !cells.isEmpty(); i++) {
            int[] c = cells.get(random.method_43048(cells.size()));
            set(level, origin, c[0], -1, c[1], class_2246.field_10382.method_9564());
            set(level, origin, c[0], 0, c[1], class_2246.field_10124.method_9564());
        }

        // С шансом 45% — гигантская картошка в одной из клеток.
        if (random.method_43057() < 0.45f && !cells.isEmpty()) {
            // This step runs after the water step, so it can land on a water cell and replace that
            // water with the ground block.
            int[] c = cells.get(random.method_43048(cells.size()));
            set(level, origin, c[0], -1, c[1], class_2246.field_10566.method_9564());
            set(level, origin, c[0], 0, c[1], ModBlocks.GIANT_POTATO_CLEAN.method_9564());
        }
    }

    private void buildWalls(class_5281 level, class_2338 origin, class_5819 random,
                            Set<Integer> garden, Set<Integer> platform) {
        // Стены встают вокруг огорода, но не на клетках огорода и платформы.
        Set<Integer> placed = new HashSet<>();
        // placed records every neighbour already rolled, even the failed ones, so each surrounding
        // cell gets exactly one 45% chance however many garden cells touch it; wallCells keeps
        // only the walls that were built.
        Set<Integer> wallCells = new HashSet<>();
        for (int[] c : cellsOf(garden)) {
            // All eight neighbours are visited, diagonals included, so blob corners can get walls
            // and walls can reach offsets -1 and 7.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dz == 0) continue;
                    int nx = c[0] + dx, nz = c[1] + dz;
                    int k = key(nx, nz);
                    if (garden.contains(k) || platform.contains(k) || !placed.add(k)) continue;
                    // не всё укрепляем: стена встаёт с шансом 45%
                    if (random.method_43057() >= 0.45f) continue;
                    // A wall cell's ground is set to the same block that supportedSet and the
                    // platform centre use; 30% of walls take the first wall block.
                    clearColumn(level, origin, nx, nz);
                    set(level, origin, nx, -1, nz, class_2246.field_10445.method_9564());
                    class_2680 wall = random.method_43057() < 0.3f
                            ? class_2246.field_9990.method_9564()
                            : class_2246.field_10625.method_9564();
                    set(level, origin, nx, 0, nz, wall);
                    wallCells.add(k);
                }
            }
        }
        // This call comes after all walls are placed, so each connection check sees the complete
        // wallCells set.
        connectWalls(level, origin, wallCells);
    }

    /** Соединяет соседние по горизонтали стены. */
    private void connectWalls(class_5281 level, class_2338 origin, Set<Integer> wallCells) {
        // Each key is decoded back to offsets, and a cell whose block is not a class_2544 keeps
        // the state it was placed with.
        for (int k : wallCells) {
            int dx = decodeDx(k), dz = decodeDz(k);
            class_2338 pos = origin.method_10069(dx, 0, dz);
            class_2680 state = level.method_8320(pos);
            if (!(state.method_26204() instanceof class_2544)) continue;
            // Only the four horizontal neighbours are checked, so diagonal walls stay unconnected.
            // Each matching side is set to class_4778.field_22179, and the state is written back
            // once.
            for (class_2350 dir : class_2350.class_2353.field_11062) {
                if (wallCells.contains(key(dx + dir.method_10148(), dz + dir.method_10165()))) {
                    state = state.method_11657(wallProperty(dir), class_4778.field_22179);
                }
            }
            level.method_8652(pos, state, SET_FLAGS);
        }
    }

    private static class_2754<class_4778> wallProperty(class_2350 dir) {
        // Maps each horizontal direction to its matching side property. connectWalls only passes
        // horizontal directions, so the default branch is never reached from there.
        return switch (dir) {
            case field_11043 -> class_2544.field_22157;
            case field_11035 -> class_2544.field_22158;
            case field_11034 -> class_2544.field_22156;
            case field_11039 -> class_2544.field_22159;
            default -> throw new IllegalArgumentException("Not horizontal: " + dir);
        };
    }

    private void buildPlatform(class_5281 level, class_2338 origin, class_5819 random,
                               Set<Integer> platform) {
        // Each platform cell gets a cleared column and a random floor block at y-1.
        for (int[] c : cellsOf(platform)) {
            clearColumn(level, origin, c[0], c[1]);
            set(level, origin, c[0], -1, c[1], platformMaterial(random));
        }
        // nextInt(4) passed to method_10139 picks one of four facings, which orients both the
        // chest and the ruin.
        class_2350 face = class_2350.method_10139(random.method_43048(4));
        set(level, origin, PLATFORM_CX, -1, PLATFORM_CZ, class_2246.field_10445.method_9564());
        // The chest stands on the fixed centre floor block written just above, which overrides the
        // material the loop chose for that cell.
        placeLootChest(level, origin, PLATFORM_CX, PLATFORM_CZ, face, random);

        // The ruin is built on the side opposite the chest's facing.
        buildRuinedWall(level, origin, random, PLATFORM_CX, PLATFORM_CZ, face);
    }

    /**
     * Разрушенная стенка за сундуком: кирпичный столб в два блока, по бокам
     * кирпич со ступенькой сверху, за столбом — обломки из ступеньки или плит.
     */
    private void buildRuinedWall(class_5281 level, class_2338 origin, class_5819 random,
                                 int cx, int cz, class_2350 face) {
        // Example: face north gives back south and side west. From centre (3,9) the pillar is then
        // at (3,10), the wall ends at (2,10) and (4,10), and the debris at (3,11).
        class_2350 back = face.method_10153();
        class_2350 side = back.method_10170(); // ось стены
        int bx = cx + back.method_10148(), bz = cz + back.method_10165();

        // The lower pillar block goes through supportedSet, and the upper one rests on it, so it
        // uses plain set.
        supportedSet(level, origin, bx, 0, bz, brick(random));
        set(level, origin, bx, 1, bz, brick(random));

        // оба конца стены
        for (int s = -1; s <= 1; s += 2) {
            int wx = bx + side.method_10148() * s, wz = bz + side.method_10165() * s;
            supportedSet(level, origin, wx, 0, wz, brick(random));
            // At s=+1 the stair faces away from side and at s=-1 it faces side, so in the example
            // (2,10) faces east and (4,10) faces west, both toward the pillar.
            class_2350 rise = s > 0 ? side.method_10153() : side;
            set(level, origin, wx, 1, wz, stair(rise, random));
        }

        // Обломок за стеной: ступенька или плита.
        int rx = bx + back.method_10148(), rz = bz + back.method_10165();
        // There is a 70% chance of debris, and within it nextBoolean chooses between a stair
        // facing the chest's direction and a slab.
        if (random.method_43057() < 0.7f) {
            supportedSet(level, origin, rx, 0, rz, random.method_43056() ? stair(face, random) : slab(random));
        }
        // по бокам — осыпь
        for (int s = -1; s <= 1; s += 2) {
            // Each flanking spot next to the debris cell is rolled on its own at 45%, whether or
            // not the debris itself was placed.
            if (random.method_43057() < 0.45f) {
                supportedSet(level, origin, rx + side.method_10148() * s, 0, rz + side.method_10165() * s, slab(random));
            }
        }
    }

    private class_2680 brick(class_5819 random) {
        // One roll gives weights of 50%, 30% and 20% for the three brick blocks.
        float r = random.method_43057();
        return r < 0.5f ? class_2246.field_10056.method_9564()
                : r < 0.8f ? class_2246.field_10065.method_9564()
                : class_2246.field_10416.method_9564();
    }

    private class_2680 stair(class_2350 facing, class_5819 random) {
        // The first stair block has a 40% chance, and the facing is applied to whichever block is
        // chosen.
        class_2680 base = (random.method_43057() < 0.4f ? class_2246.field_10173 : class_2246.field_10392)
                .method_9564();
        return base.method_11657(class_2510.field_11571, facing);
    }

    private class_2680 slab(class_5819 random) {
        return (random.method_43057() < 0.4f ? class_2246.field_10024 : class_2246.field_10131)
                .method_9564();
    }

    /** Случайный материал настила платформы. */
    private class_2680 platformMaterial(class_5819 random) {
        // The cumulative thresholds give weights of 40%, 30%, 20% and 10%.
        float r = random.method_43057();
        if (r < 0.4f) return class_2246.field_10253.method_9564();
        if (r < 0.7f) return class_2246.field_10255.method_9564();
        if (r < 0.9f) return class_2246.field_10445.method_9564();
        return class_2246.field_9989.method_9564();
    }

    /** Сундук с таблицей {@link #CHEST_LOOT}. */
    private void placeLootChest(class_5281 level, class_2338 origin, int dx, int dz,
                                class_2350 face, class_5819 random) {
        class_2338 pos = origin.method_10069(dx, 0, dz);
        level.method_8652(pos, class_2246.field_10034.method_9564()
                .method_11657(class_2281.field_10768, face), SET_FLAGS);
        // The block entity is read back after the chest is placed; it stores the loot table key
        // and a seed taken from random.nextLong().
        if (level.method_8321(pos) instanceof class_2595 chest) {
            chest.method_11285(CHEST_LOOT);
            chest.method_54866(random.method_43055());
        }
    }

    private List<int[]> cellsOf(Set<Integer> blob) {
        // The list follows the HashSet's iteration order, so random indices taken from it depend
        // on that order.
        List<int[]> list = new ArrayList<>(blob.size());
        for (int k : blob) {
            list.add(new int[]{decodeDx(k), decodeDz(k)});
        }
        return list;
    }

    private void clearColumn(class_5281 level, class_2338 origin, int dx, int dz) {
        // Clears five blocks, dy 0..4, from the origin level upward.
        for (int dy = 0; dy <= 4; dy++) {
            set(level, origin, dx, dy, dz, class_2246.field_10124.method_9564());
        }
        class_2338 ground = origin.method_10069(dx, -1, dz);
        class_2680 groundState = level.method_8320(ground);
        // Ground that is air or holds any fluid becomes field_10566, so the blocks placed above
        // have a base; any other ground is kept.
        if (groundState.method_26215() || !groundState.method_26227().method_15769()) {
            level.method_8652(ground, class_2246.field_10566.method_9564(), SET_FLAGS);
        }
    }

    private void set(class_5281 level, class_2338 origin, int dx, int dy, int dz, class_2680 state) {
        level.method_8652(origin.method_10069(dx, dy, dz), state, SET_FLAGS);
    }

    /** Ставит блок руин, подкладывая булыжник, если под ним нет опоры. */
    private void supportedSet(class_5281 level, class_2338 origin, int dx, int dy, int dz, class_2680 state) {
        // After clearColumn, fluid ground has already been replaced, so whether a support block is
        // placed here depends on the method_26212 check of the block at y-1, whatever dy is.
        clearColumn(level, origin, dx, dz);
        class_2338 support = origin.method_10069(dx, -1, dz);
        if (level.method_8320(support).method_26227().method_15769() && !level.method_8320(support)
                .method_26212(level, support)) {
            level.method_8652(support, class_2246.field_10445.method_9564(), SET_FLAGS);
        }
        set(level, origin, dx, dy, dz, state);
    }
}
