/*
 * Process-wide holder for the RouteNavigator implementation. The nested holder class creates the
 * single Router on first access, and init must run before getRouter, which returns null until
 * then.
 */
package app.router;

import navigation.NavigatorFactory;

public class Router {

    public NavigatorFactory serviceLocator;

    public RouteNavigator router;
    public static class RouterHolder {
        public static final Router INSTANCE = new Router();
    }

    /**
     * Returns the navigator stored by the most recent init call on the shared instance.
     */
    public static RouteNavigator getRouter(){
        return Router.RouterHolder.INSTANCE.router;
    }
    /**
     * Each call replaces the factory and builds a fresh navigator, so a second init discards the
     * first one.
     */
    public void init(NavigatorFactory appConfig)  {
        serviceLocator = appConfig;
        router =  serviceLocator.create(RouteNavigator.class);
    }
    public Router(){

    }

    public static Router getInstance(){
        return Router.RouterHolder.INSTANCE;
    }


}
