/*
 * AspectJ around closure that resumes appendExpandedSubnotes with a SimpleTreeNode and an int,
 * both taken from the captured state.
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.server.navigation.treenode.SimpleTreeNode;

public class RestFacadeBean$AjcClosure173 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure173(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The int is stored boxed in state[2], and Conversions.intValue unboxes it, so a stored
		// Integer 3 reaches the body as the int 3.
		return RestFacadeBean.appendExpandedSubnotes_aroundBody172((RestFacadeBean) args[0],(SimpleTreeNode) state[1],Conversions.intValue(state[2]));
	}


}
