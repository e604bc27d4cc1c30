package org.quamevik.businessentity.rule;

import java.util.ArrayList;
import java.util.List;

import org.quamevik.api.context.InsertContext;
import org.quamevik.api.context.UpdateContext;
import org.quamevik.api.rule.InsertRule;
import org.quamevik.api.rule.UpdateRule;
import org.quamevik.businessentity.DocumentDir;
import org.quamevik.businessentity.rule.annotation.SystemRuleUsage;

/**
 * A rule of the tests, the first of DocumentDir: it counts from 0 where no count is given.
 */
@SystemRuleUsage(boClass = DocumentDir.class, order = 1)
public class DocumentDirFirstTestRule implements InsertRule, UpdateRule {

	/** The events the test rules ran for, in turn. */
	public static final List<String> EVENTS = new ArrayList<>();

	@Override
	public void insert(InsertContext context) {
		// The list is static and never cleared here, so events pile up across tests.
		EVENTS.add("1:insert");
		DocumentDir dir = context.getBusinessObject(DocumentDir.class);
		// An explicit count is kept; only a missing one becomes 0, so a later custom run of the
		// second rule has a number to add to.
		if (dir.getCount() == null) {
			dir.setCount(0);
		}
	}

	@Override
	public void update(UpdateContext context) {
		EVENTS.add("1:update");
	}
}
