/*
 * AspectJ around closure that proceeds into getRelationName, passing it the GenericObjectTreeNode
 * held in state[1].
 */
package org.quamevik.server.rest.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.quamevik.server.navigation.treenode.GenericObjectTreeNode;

public class RestFacadeBean$AjcClosure171 extends AroundClosure {
	
	public RestFacadeBean$AjcClosure171(Object[] state) {
		super(state);
	}

	/**
	 * Whatever object args[0] holds is cast to RestFacadeBean and used as the receiver of the
	 * body.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		return RestFacadeBean.getRelationName_aroundBody170((RestFacadeBean) args[0],(GenericObjectTreeNode) state[1]);
	}


}
