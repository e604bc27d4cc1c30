/*
 * Pairs the UID of a mandator with the UID of the user it is granted to; both are set once in the
 * constructor and only read afterwards.
 */
package org.quamevik.common.valueobject;

import java.io.Serializable;

import org.quamevik.common.UID;

/**
 * A mandator granted to a user.
 */
public class MandatorUserVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UID mandator;
	private final UID user;

	public MandatorUserVO(UID mandator, UID user) {
		this.mandator = mandator;
		this.user = user;
	}

	public UID getMandatorUID() {
		return mandator;
	}

	public UID getUserUID() {
		return user;
	}
}
