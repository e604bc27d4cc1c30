package org.quamevik.businessentity.facade;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import javax.json.Json;
import javax.json.JsonArrayBuilder;

import org.quamevik.api.provider.QueryProvider;
import org.quamevik.businessentity.WebAddon;
import org.quamevik.businessentity.WebAddonFile;
import org.quamevik.common2.exception.CommonBusinessException;
import org.springframework.stereotype.Component;

/**
 * The web add-ons as installed: each in a directory of its name below the directory the system
 * property quamevik.webaddons.dir names (by default ./data/webaddons), which also holds the
 * registry of the modules, modules.json.
 */
@Component
public class WebAddonFacade {

	public static final String WEBADDONS_DIR = "quamevik.webaddons.dir";

	public static Path getWebAddonsDir() {
		// The property is read on every call, so a change takes effect on the next call; the
		// relative default resolves against the working directory.
		return Paths.get(System.getProperty(WEBADDONS_DIR, "./data/webaddons"));
	}

	private static Path getWebAddonDir(WebAddon webAddon) {
		// The add-on's name is used unchanged as a path segment.
		return getWebAddonsDir().resolve(webAddon.getName());
	}

	public Path getWebAddonLogPath(WebAddon webAddon) {
		return getWebAddonDir(webAddon).resolve("addon.log");
	}

	/**
	 * Deletes the installed files of the add-on.
	 */
	public void deleteAddonFiles(WebAddon webAddon) {
		try {
			for (WebAddonFile file : webAddon.getWebAddonFile()) {
				// Only files recorded as WebAddonFile are removed; missing ones are skipped,
				// directories stay, and the first failure stops the loop.
				Files.deleteIfExists(getWebAddonDir(webAddon).resolve(file.getPath()));
			}
		} catch (IOException ex) {
			throw new CommonBusinessException("Files of web add-on " + webAddon.getName() + " not deleted: " + ex.getMessage(), ex);
		}
	}

	/**
	 * Deletes the add-on's directory with all it still holds.
	 */
	public void uninstallAddon(WebAddon webAddon) {
		Path dir = getWebAddonDir(webAddon);
		// An add-on that was never installed is a no-op rather than an error.
		if (!Files.exists(dir)) {
			return;
		}
		try (Stream<Path> paths = Files.walk(dir)) {
			// Reverse order deletes children before their directories; Files.delete fails on a
			// non-empty directory.
			for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
				Files.delete(path);
			}
		} catch (IOException ex) {
			throw new CommonBusinessException("Web add-on " + webAddon.getName() + " not uninstalled: " + ex.getMessage(), ex);
		}
	}

	/**
	 * Writes the registry of the modules: the names of the stored add-ons.
	 */
	public void generateWebAddonModulesRegistry() {
		JsonArrayBuilder modules = Json.createArrayBuilder();
		// Names are sorted so the registry has the same order for the same set of add-ons.
		QueryProvider.execute(QueryProvider.create(WebAddon.class)).stream().map(WebAddon::getName).sorted().forEach(modules::add);
		try {
			Files.createDirectories(getWebAddonsDir());
			// The default options truncate an existing modules.json, so the file holds only this
			// run's list.
			try (Writer writer = Files.newBufferedWriter(getWebAddonsDir().resolve("modules.json"), StandardCharsets.UTF_8)) {
				Json.createWriter(writer).writeObject(Json.createObjectBuilder().add("modules", modules).build());
			}
		} catch (IOException ex) {
			throw new CommonBusinessException("Registry of web add-ons not written: " + ex.getMessage(), ex);
		}
	}
}
