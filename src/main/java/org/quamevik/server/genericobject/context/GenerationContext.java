package org.quamevik.server.genericobject.context;

import java.util.ArrayList;
import java.util.List;

import org.quamevik.common.dal.vo.EntityObjectVO;

/**
 * The context of generating records from others: the records generated so far.
 */
public class GenerationContext {

	private final List<EntityObjectVO<?>> generated = new ArrayList<>();

	public void addGenerated(EntityObjectVO<?> eo) {
		generated.add(eo);
	}

	public List<EntityObjectVO<?>> getGenerated() {
		// This is the live list, in order of generation. Adding to it changes the context.
		return generated;
	}
}
