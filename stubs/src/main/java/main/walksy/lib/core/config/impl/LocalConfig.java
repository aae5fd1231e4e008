// Stand-in for WalksyLib (not part of the mod): a mod's settings, stored as JSON in <path>/config.json.
package main.walksy.lib.core.config.impl;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import main.walksy.lib.core.config.local.Category;
import main.walksy.lib.core.config.local.Option;
import main.walksy.lib.core.config.local.options.groups.OptionGroup;

/**
 * The file holds one JSON object per category, in it one object per group, in it each option's
 * value under the option's name: {"General": {"Global Options": {"Mod Enabled": true, ...}}, ...}.
 */
public final class LocalConfig {
    public static final String FILE_NAME = "config.json";

    private final String name;
    private final Path path;
    private final List<Category> categories;

    private LocalConfig(String name, Path path, List<Category> categories) {
        this.name = name;
        this.path = path;
        this.categories = Collections.unmodifiableList(new ArrayList<>(categories));
    }

    public static Builder createBuilder(String name) {
        return new Builder(name);
    }

    public String getName() {
        return name;
    }

    public List<Category> getCategories() {
        return categories;
    }

    /** Where the values are stored: config.json in the folder. */
    public Path getFile() {
        return path.resolve(FILE_NAME);
    }

    /** Writes every option's current value to the file, creating the folder when needed. */
    public void save() {
        JsonObject root = new JsonObject();
        for (Category category : categories) {
            JsonObject categoryJson = new JsonObject();
            for (OptionGroup group : category.getGroups()) {
                JsonObject groupJson = new JsonObject();
                for (Option<?> option : group.getOptions()) {
                    groupJson.add(option.getName(), option.toJson());
                }
                categoryJson.add(group.getName(), groupJson);
            }
            root.add(category.getName(), categoryJson);
        }
        try {
            Files.createDirectories(path);
            try (Writer writer = Files.newBufferedWriter(getFile(), StandardCharsets.UTF_8)) {
                new GsonBuilder().setPrettyPrinting().create().toJson(root, writer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not write " + getFile(), e);
        }
    }

    /**
     * Applies the stored values through the options, in the config's order; a value that is
     * missing, unreadable or not accepted leaves the field as it is. False when there is no file.
     */
    public boolean load() {
        if (!Files.isRegularFile(getFile())) {
            return false;
        }
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(getFile(), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read " + getFile(), e);
        }
        for (Category category : categories) {
            JsonObject categoryJson = child(root, category.getName());
            for (OptionGroup group : category.getGroups()) {
                JsonObject groupJson = child(categoryJson, group.getName());
                for (Option<?> option : group.getOptions()) {
                    if (groupJson != null && groupJson.has(option.getName())) {
                        option.fromJson(groupJson.get(option.getName()));
                    }
                }
            }
        }
        return true;
    }

    private static JsonObject child(JsonElement parent, String key) {
        if (parent == null || !parent.isJsonObject()) {
            return null;
        }
        JsonElement child = parent.getAsJsonObject().get(key);
        return child != null && child.isJsonObject() ? child.getAsJsonObject() : null;
    }

    public static final class Builder {
        private final String name;
        private final List<Category> categories = new ArrayList<>();
        private Path path;

        private Builder(String name) {
            this.name = name;
        }

        /** The folder that holds the stored file. */
        public Builder path(Path path) {
            this.path = path;
            return this;
        }

        public Builder category(Category category) {
            categories.add(category);
            return this;
        }

        public LocalConfig build() {
            return new LocalConfig(name, path, categories);
        }
    }
}
