/*
 * Forwards a proceed call to reloadDependants_aroundBody10. It passes a GenericObjectVO, an
 * IDependentDataMap, a boolean and a String read from state slots 1 to 4.
 */
package org.quamevik.server.genericobject.ejb3;

/**
 * Closure class for {@link GenericObjectFacadeBean#reloadDependants} pointcut.
 */
public class GenericObjectFacadeBean$AjcClosure11 extends org.aspectj.runtime.internal.AroundClosure {

  public GenericObjectFacadeBean$AjcClosure11(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    java.lang.Object[] state = super.state;
    // state[3] is held as an Object, so Conversions.booleanValue unboxes it into the primitive
    // boolean that the call takes in that position.
    return org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean.reloadDependants_aroundBody10((org.quamevik.server.genericobject.ejb3.GenericObjectFacadeBean) args[0], (org.quamevik.server.genericobject.valueobject.GenericObjectVO) state[1], (org.quamevik.common.dal.vo.IDependentDataMap) state[2], org.aspectj.runtime.internal.Conversions.booleanValue(state[3]), (java.lang.String) state[4]);
  }
}
