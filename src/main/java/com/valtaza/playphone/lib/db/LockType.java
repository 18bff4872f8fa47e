/*
 * The four kinds of lock task, as stored in LockTask.lockType.
 */
package com.valtaza.playphone.lib.db;

/**
 * 锁屏任务类型
 */
public enum LockType {
    SIMPLE,
    SINGLE,
    RECYCLE,
    TIMING
}
