/*
 * Fork-join task whose createObjects hook has the facade's paramObBuilder build its objects; the
 * name, a pool and the shared exception and error lists go to the base action.
 */
package org.quamevik.server.eventsupport.ejb3;

import java.util.List;
import java.util.concurrent.ForkJoinPool;

import org.quamevik.common2.exception.CommonBusinessException;

class EventSupportFacadeBean$10 extends EventSupportFacadeBean.SourceBuilderRecursiveAction {

    EventSupportFacadeBean$10(EventSupportFacadeBean facade, String name,
            ForkJoinPool builderThreadPool, List lstExceptions, List lstErrors, ForkJoinPool pool) {
        super(name, builderThreadPool, lstExceptions, lstErrors);
        this.facade = facade;
        // The builder gets this last argument, not the pool handed to super.
        this.builderThreadPool = pool;
    }

    final EventSupportFacadeBean facade;
    final ForkJoinPool builderThreadPool;
    @Override
    protected void createObjects() throws InterruptedException, CommonBusinessException {
        facade.paramObBuilder.createObjects(builderThreadPool);
    }
}
