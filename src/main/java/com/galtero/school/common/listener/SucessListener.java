/*
 * Callback with no arguments, invoked to signal that an operation succeeded.
 */
package com.galtero.school.common.listener;

public interface SucessListener {
    void onSucess();
}
