/*
 * Keeps one static composable lambda, built around NotificationBadgeContent, for shared use.
 */
package app.di;

import compose.ComposableLambda;

public abstract class CacheHolder {
    public static final ComposableLambda sharedCache = new ComposableLambda(NotificationBadgeContent.INSTANCE, false, 514723753);
}
