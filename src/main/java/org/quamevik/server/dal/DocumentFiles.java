package org.quamevik.server.dal;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.server.console.ejb3.ConsoleFacadeBean;
import org.quamevik.server.dblayer.DbAccess;

/**
 * The files of the documents of {@link E#DOCUMENTFILE}, which alone hold their content: each
 * document's in a file named by its UID, in the folder that the system property
 * quamevik.documents.dir names (by default ./data/documents) or in one of its subdirectories,
 * which {@link E#DOCUMENT_DIR} records (parent: the subdirectory's name, count: the files in it).
 * A new document's file is written into the folder itself.
 */
public final class DocumentFiles {

	private DocumentFiles() {
	}

	/**
	 * Work on files that may throw an IOException, handed to files().
	 */
	public interface FileWork<T> {
		T run() throws IOException;
	}

	/**
	 * Runs the work and wraps an IOException in a CommonBusinessException that keeps it as the
	 * cause, so lambdas need not declare it.
	 */
	public static <T> T files(FileWork<T> work) {
		try {
			return work.run();
		} catch (IOException ex) {
			throw new CommonBusinessException("Files not handled: " + ex, ex);
		}
	}

	public static Path documentsDir() {
		// The property is read on each call, so a changed value takes effect on the next lookup.
		return Paths.get(System.getProperty(ConsoleFacadeBean.DOCUMENTS_DIR, "./data/documents"));
	}

	/**
	 * The subdirectories of the documents folder as recorded, by name.
	 */
	public static List<EntityObjectVO<UID>> documentDirs(DbAccess db) {
		return EntityObjectProcessor.search(db, E.DOCUMENT_DIR, null, "parent", null, null, null);
	}

	/**
	 * The folders where documents lie: the documents folder and its recorded subdirectories.
	 */
	public static List<Path> documentFolders(DbAccess db) {
		List<Path> result = new ArrayList<>();
		result.add(documentsDir());
		// Recorded subdirectories follow the folder itself, so findFile looks in the folder first;
		// a subdirectory with no record is never searched.
		documentDirs(db).forEach(dir -> result.add(documentsDir().resolve(dir.getFieldValue(E.DOCUMENT_DIR.parent))));
		return result;
	}

	/**
	 * The file of the document, or null where it has none.
	 */
	public static Path findFile(List<Path> folders, UID document) {
		// The first folder in list order that holds a regular file of that name wins; a directory
		// of that name does not count.
		return folders.stream().map(folder -> folder.resolve(document.getString())).filter(Files::isRegularFile).findFirst().orElse(null);
	}

	/**
	 * The content of the document's file, or null where it has none.
	 */
	static byte[] read(List<Path> folders, UID document) {
		Path file = findFile(folders, document);
		return file == null ? null : files(() -> Files.readAllBytes(file));
	}

	/**
	 * Writes the content into the document's file where it lies, else into the documents folder.
	 */
	static void write(DbAccess db, UID document, byte[] content) {
		Path file = findFile(documentFolders(db), document);
		// An existing file is overwritten where it lies, so a document never moves between
		// folders; createDirectories makes the folder and any missing parents on the first write.
		files(() -> Files.write(file != null ? file : Files.createDirectories(documentsDir()).resolve(document.getString()), content));
	}
}
