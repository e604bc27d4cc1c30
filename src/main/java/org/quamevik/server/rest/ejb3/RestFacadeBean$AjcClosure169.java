/*
 * AspectJ around closure that proceeds into getRelationIconPath with the tree node stored in
 * state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode;

public class RestFacadeBean$AjcClosure169 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure169(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// If state[1] holds any other type, the cast throws ClassCastException before the body
		// runs.
		return RestFacadeBean.getRelationIconPath_aroundBody168((RestFacadeBean) args[0],(GenericObjectTreeNode) state[1]);
	}


}
