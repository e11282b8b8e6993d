package com.easefun.polyvsdk.server.task;

/**
 * A unit of work that TaskExecutor runs and later tears down.
 */
public interface Task {

    void execute() throws Exception;

    void teardown();
}
