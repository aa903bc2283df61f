/*
 * Carries a single auth_action string in a public final field, which the constructor sets once and
 * nothing can change afterwards.
 */
package com.eltevio.dgc.entity.event;

/**
 * Posted when the server answers with an auth_action.
 */
public class ForbiddenEvent {
    public final String authAction;

    public ForbiddenEvent(String authAction) {
        this.authAction = authAction;
    }
}
