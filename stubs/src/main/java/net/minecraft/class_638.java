// Stand-in for Minecraft 1.21.11 (not part of the mod): ClientWorld, holding entities, players and block states.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_638 {
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final List<class_742> players = new ArrayList<>();
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();

    public void method_53875(class_1297 entity) {
        entities.put(entity.method_5628(), entity);
        if (entity instanceof class_742 player) {
            players.add(player);
        }
    }

    public List<class_742> method_18456() {
        return players;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blockStates.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return blockStates.put(pos, state) != state;
    }

    public void method_18116() {
        for (class_1297 entity : new ArrayList<>(entities.values())) {
            entity.method_5773();
        }
    }

    /** There is no sound device here, so a played sound is heard by no one. */
    public void method_8465(class_1297 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed) {
    }
}
