/*
 * Forwards a proceed call to getSubFormEntityAndParentSubFormEntities_aroundBody120. It passes a
 * UID from state[1], state[2] without a cast, and a String from state[3].
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#getSubFormEntityAndParentSubFormEntities} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure121 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure121(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // state[2] is passed as a plain Object, so the called method takes any value in that position,
    // null included, and no cast can fail here.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.getSubFormEntityAndParentSubFormEntities_aroundBody120((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.common.UID) state[1], state[2], (java.lang.String) state[3]);
  }
}
