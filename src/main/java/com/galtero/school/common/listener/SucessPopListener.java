/*
 * Success callback that passes back a single string id.
 */
package com.galtero.school.common.listener;

public interface SucessPopListener {
    void onSucessPop(String id);
}
