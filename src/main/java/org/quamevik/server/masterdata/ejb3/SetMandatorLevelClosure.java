/*
 * Lets AspectJ around advice proceed into setMandatorLevel with the bean from args[0], three UIDs
 * from state slots 1 to 3 and the flag unboxed from state[4]; run returns null afterwards.
 */
package org.quamevik.server.masterdata.ejb3;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.quamevik.common.UID;

public class SetMandatorLevelClosure extends AroundClosure {

    public SetMandatorLevelClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MetaDataFacadeBean.setMandatorLevel_aroundBody34((MetaDataFacadeBean)args[0], (UID)state[1], (UID)state[2], (UID)state[3], Conversions.booleanValue(state[4]));
        return null;
    }
}
