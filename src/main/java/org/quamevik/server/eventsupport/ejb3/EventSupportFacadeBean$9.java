/*
 * Fork-join task for the facade's genObBuilder that blocks until a second
 * SourceBuilderRecursiveAction, passed in as boAction, has finished, and only then builds into the
 * pool given as the last argument.
 */
package org.quamevik.server.eventsupport.ejb3;

import java.util.List;
import java.util.concurrent.ForkJoinPool;

import org.quamevik.common2.exception.CommonBusinessException;

class EventSupportFacadeBean$9 extends EventSupportFacadeBean.SourceBuilderRecursiveAction {

    EventSupportFacadeBean$9(EventSupportFacadeBean facade, String name,
            ForkJoinPool builderThreadPool, List lstExceptions, List lstErrors,
            EventSupportFacadeBean.SourceBuilderRecursiveAction action, ForkJoinPool pool) {
        super(name, builderThreadPool, lstExceptions, lstErrors);
        this.facade = facade;
        this.boAction = action;
        this.builderThreadPool = pool;
    }

    final EventSupportFacadeBean facade;
    final EventSupportFacadeBean.SourceBuilderRecursiveAction boAction;
    final ForkJoinPool builderThreadPool;
    @Override
    protected void createObjects() throws InterruptedException, CommonBusinessException {
        // generation objects depend on the business objects being built first
        boAction.join();
        facade.genObBuilder.createObjects(builderThreadPool);
    }
}
