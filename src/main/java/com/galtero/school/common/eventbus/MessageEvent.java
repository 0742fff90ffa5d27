/*
 * Immutable EventBus payload carrying only a message string that subscribers compare.
 */
package com.galtero.school.common.eventbus;

/**
 * EventBus消息，msg为消息编号（如"1001"）
 */
public class MessageEvent {

    private String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
