package org.quamevik.server.eventsupport.ejb3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.JavaFileObject.Kind;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.quamevik.common2.exception.CommonBusinessException;

/**
 * The classes of the rules stored as source and of the generated business objects: compiled in
 * memory with the JDK's compiler against the server's class path, and loaded from here where the
 * server's own class loader does not know them.
 */
class ServerCodeClassLoader extends ClassLoader {

	/**
	 * Class files by binary name, nested classes included (e.g. "a.B$C"); compile builds this map
	 * for this loader alone.
	 */
	private final Map<String, byte[]> classes;

	private ServerCodeClassLoader(ClassLoader parent, Map<String, byte[]> classes) {
		super(parent);
		this.classes = classes;
	}

	/**
	 * Reached only for names the parent cannot load, so a class the parent knows is never defined
	 * from these bytes.
	 */
	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		byte[] bytes = classes.get(name);
		if (bytes == null) {
			throw new ClassNotFoundException(name);
		}
		return defineClass(name, bytes, 0, bytes.length);
	}

	/**
	 * Compiles the sources, by the qualified names of their classes, into a loader of their classes
	 * after the parent; where they do not compile, null, and the compiler's messages on the errors
	 * are added to the list.
	 */
	static ServerCodeClassLoader compile(Map<String, String> sources, ClassLoader parent, List<String> messages) {
		// Null on a runtime that lacks the compiler module.
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		if (compiler == null) {
			throw new CommonBusinessException("No Java compiler: the server runs without the JDK's");
		}
		DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
		Map<String, ByteArrayOutputStream> output = new HashMap<>();
		List<JavaFileObject> units = new ArrayList<>();
		sources.forEach((name, source) -> units.add(new SimpleJavaFileObject(uri(name, Kind.SOURCE), Kind.SOURCE) {
			@Override
			public CharSequence getCharContent(boolean ignoreEncodingErrors) {
				return source;
			}
		}));
		boolean compiled;
		try (JavaFileManager files = new ForwardingJavaFileManager<JavaFileManager>(
				compiler.getStandardFileManager(diagnostics, Locale.ENGLISH, StandardCharsets.UTF_8)) {
			@Override
			public JavaFileObject getJavaFileForOutput(Location location, String className, Kind kind, FileObject sibling) {
				return new SimpleJavaFileObject(uri(className, kind), kind) {
					@Override
					public OutputStream openOutputStream() {
						// The compiler asks for one output per class, nested ones included. Keyed
						// by class name, each becomes one entry of the loader.
						return output.computeIfAbsent(className, c -> new ByteArrayOutputStream());
					}
				};
			}
		}) {
			// -proc:none keeps annotation processors found on the server's class path from
			// running. The class path lets the sources use the server's classes, which the
			// compiler reads only from files.
			compiled = compiler.getTask(null, files, diagnostics, Arrays.asList("-proc:none", "-classpath", classPath(parent)), null, units).call();
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		for (Diagnostic<? extends JavaFileObject> diagnostic : diagnostics.getDiagnostics()) {
			if (diagnostic.getKind() == Diagnostic.Kind.ERROR) {
				// A source's name is its URI path, so "a.b.C" gives "/a/b/C.java" and the message
				// starts "a/b/C.java:12: ". Warnings are dropped.
				messages.add((diagnostic.getSource() == null ? "" : diagnostic.getSource().getName().substring(1) + ":" + diagnostic.getLineNumber() + ": ")
						+ diagnostic.getMessage(Locale.ENGLISH));
			}
		}
		// The errors are already in the list, so a failed compile returns null with its messages
		// kept.
		if (!compiled) {
			return null;
		}
		Map<String, byte[]> classes = new HashMap<>();
		output.forEach((name, bytes) -> classes.put(name, bytes.toByteArray()));
		return new ServerCodeClassLoader(parent, classes);
	}

	private static URI uri(String className, Kind kind) {
		return URI.create("string:///" + className.replace('.', '/') + kind.extension);
	}

	/**
	 * The server's class path: the JVM's, and that of the class loaders of the server's classes.
	 */
	private static String classPath(ClassLoader loader) {
		// The JVM's path comes first. The set keeps that order and drops entries the loaders
		// repeat. The application class loader is no URLClassLoader on current JVMs, so its jars
		// are taken from this property.
		Set<String> path = new LinkedHashSet<>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
		for (ClassLoader parent = loader; parent != null; parent = parent.getParent()) {
			if (parent instanceof URLClassLoader) {
				for (URL url : ((URLClassLoader) parent).getURLs()) {
					try {
						path.add(Paths.get(url.toURI()).toString());
					} catch (URISyntaxException | IllegalArgumentException | FileSystemNotFoundException ex) {
						// no file of this file system: the compiler could not read it
					}
				}
			}
		}
		return String.join(File.pathSeparator, path);
	}
}
