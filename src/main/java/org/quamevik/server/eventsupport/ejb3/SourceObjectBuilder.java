package org.quamevik.server.eventsupport.ejb3;

import java.util.Map;
import java.util.concurrent.ForkJoinPool;

import org.quamevik.common.E;
import org.quamevik.common.UID;
import org.quamevik.common.dal.vo.EntityObjectVO;
import org.quamevik.common2.exception.CommonBusinessException;
import org.quamevik.server.dal.EntityObjectProcessor;
import org.quamevik.server.database.SpringDataBaseHelper;
import org.quamevik.server.dblayer.DbAccess;

/**
 * Builds the Java sources of one group of objects from what the database holds, into the sources
 * that are compiled with the rules, by the qualified names of their classes.
 */
abstract class SourceObjectBuilder {

	/** The package of the business objects of entities that belong to no nuclet. */
	static final String DEFAULT_PACKAGE = "org.quamevik.businessobject";

	/**
	 * A later put of the same class replaces the earlier source.
	 */
	private final Map<String, String> sources;

	SourceObjectBuilder(Map<String, String> sources) {
		this.sources = sources;
	}

	/**
	 * Builds the sources of the group; the pool is the one the builders run on.
	 */
	abstract void createObjects(ForkJoinPool pool) throws InterruptedException, CommonBusinessException;

	static DbAccess db() {
		return SpringDataBaseHelper.getInstance().getDbAccess();
	}

	/**
	 * Adds the source of the class, whose text follows the package declaration.
	 */
	void put(String packageName, String className, String text) {
		// The key is the qualified name, and the compiler's file name is made from it, so
		// className must be the public class declared in text.
		sources.put(packageName + "." + className, "package " + packageName + ";\n\n" + text);
	}

	/**
	 * The name as a Java identifier in upper camel case: "customer order" is CustomerOrder.
	 */
	static String javaName(String name) {
		StringBuilder result = new StringBuilder();
		// Runs of other characters split the words. The rest of each word keeps its case: "ORDER
		// line" is ORDERLine.
		for (String part : name.split("[^\\p{L}\\p{N}_]+")) {
			if (!part.isEmpty()) {
				result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
			}
		}
		// Empty or digit-led results get a leading underscore: "" and "--" give "_", and "2nd
		// item" gives "_2ndItem".
		if (result.length() == 0 || !Character.isJavaIdentifierStart(result.charAt(0))) {
			result.insert(0, '_');
		}
		return result.toString();
	}

	/**
	 * The package of the classes of the nuclet, or the default one for none.
	 */
	static String packageOf(UID nuclet) {
		// No nuclet, or one that is not found, falls back to the default package.
		EntityObjectVO<UID> eo = nuclet == null ? null : EntityObjectProcessor.get(db(), E.NUCLET, nuclet);
		return eo == null ? DEFAULT_PACKAGE : eo.getFieldValue(E.NUCLET.packageField);
	}
}
