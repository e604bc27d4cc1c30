package org.quamevik.server.masterdata.ejb3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.quamevik.server.common.AjcClosures;
import org.springframework.stereotype.Component;

/**
 * The cache of the shadow ids: a small integer id that stands for a record's primary key of any
 * type, for as long as the server runs.
 */
@Component
public class MasterDataFacadeHelper {

	private static final Factory FACTORY = new Factory("MasterDataFacadeHelper.java", MasterDataFacadeHelper.class);
	private static final JoinPoint.StaticPart CACHE_SHADOW_ID = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"cacheShadowID", MasterDataFacadeHelper.class.getName(), "java.lang.Object:java.lang.Integer", "pk:shadowId", "", "java.lang.Integer"), 0);
	private static final JoinPoint.StaticPart GET_SHADOW_ID = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"getShadowID", MasterDataFacadeHelper.class.getName(), "java.lang.Object", "pk", "", "java.lang.Integer"), 0);
	private static final JoinPoint.StaticPart EVICT_SHADOW_ID = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1",
			"evictShadowIDFromCache", MasterDataFacadeHelper.class.getName(), "java.lang.Object", "pk", "", "void"), 0);

	/**
	 * Keys are compared by equals, so primary keys of different types never share an entry; a null
	 * key is refused by ConcurrentHashMap.
	 */
	private final Map<Object, Integer> shadowIds = new ConcurrentHashMap<>();
	/**
	 * Highest shadow id handed out or cached so far; it only rises, so an eviction never frees an
	 * id.
	 */
	private final AtomicInteger lastShadowId = new AtomicInteger();

	/**
	 * Caches the shadow id of the primary key; without one given, the next that is free. Returns
	 * the shadow id cached.
	 */
	public Integer cacheShadowID(Object pk, Integer shadowId) {
		JoinPoint jp = Factory.makeJP(CACHE_SHADOW_ID, this, this, pk, shadowId);
		return (Integer) AjcClosures.run(new MasterDataFacadeHelper$AjcClosure1(new Object[] { this, pk, shadowId, jp }));
	}

	static Integer cacheShadowID_aroundBody0(MasterDataFacadeHelper ajc$this, Object pk, Integer shadowId, JoinPoint jp) {
		Integer id = shadowId != null ? shadowId : ajc$this.lastShadowId.incrementAndGet();
		// A given id lifts the counter to at least itself, so later free ids come after it:
		// caching 7 when the counter is 3 makes the next free id 8.
		ajc$this.lastShadowId.accumulateAndGet(id, Math::max);
		// A key cached again takes the new id; its former id is not handed out again as a free
		// one.
		ajc$this.shadowIds.put(pk, id);
		return id;
	}

	/**
	 * The cached shadow id of the primary key, or null.
	 */
	public Integer getShadowID(Object pk) {
		JoinPoint jp = Factory.makeJP(GET_SHADOW_ID, this, this, pk);
		return (Integer) AjcClosures.run(new MasterDataFacadeHelper$AjcClosure3(new Object[] { this, pk, jp }));
	}

	static Integer getShadowID_aroundBody2(MasterDataFacadeHelper ajc$this, Object pk, JoinPoint jp) {
		return ajc$this.shadowIds.get(pk);
	}

	public void evictShadowIDFromCache(Object pk) {
		JoinPoint jp = Factory.makeJP(EVICT_SHADOW_ID, this, this, pk);
		AjcClosures.run(new MasterDataFacadeHelper$AjcClosure5(new Object[] { this, pk, jp }));
	}

	static void evictShadowIDFromCache_aroundBody4(MasterDataFacadeHelper ajc$this, Object pk, JoinPoint jp) {
		ajc$this.shadowIds.remove(pk);
	}
}
