package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

import java.util.HashMap;

/**
 * Desccription: Definition for ComponentRegistry which is a Singleton Component
 * is a class that registers different instances of provider eg services and 
 * caches them. It provides reference to the caller once it has the supplied key
 * to search the HashMap of registered services.
 *
 */
class ComponentRegistry {

    private static String TAG = "ˊॱ";

    /**
     * Guards the lazy creation of the single instance.
     */
    private static volatile Object lock = new Object();
    private static ComponentRegistry instance; 

    private HashMap components = new HashMap();
    /**
     * static factory method
     * 
     * @return ComponentRegistry: instance of ComponentRegistry
     */
    public static ComponentRegistry getInstance(){
        synchronized(lock){
            // Created on the first call. Every later call returns the same instance.
            if(instance == null){
                instance = new ComponentRegistry();
            }    
        }
        return instance;
    }
    /**
     * protected default constructor, use getInstance()
     */
    protected ComponentRegistry(){
        // do nothing
    }
    /**
     * Returns the component registered for the service type
     * 
     * @param serviceType service types corresponding to 
     * the service endpoint. 
     * @return the registered component, or null
     */
    public final Object getComponent(ServiceType serviceType){

     // Returns null when nothing is registered for the type. Callers cast the result to
     // RequestQueueManager.
     return components.get(serviceType);

}
    /**
     * Register: the request Queue to a hashmap with hashkey 
     * as servicetype and adds to the registry.
     * @param serviceType service types corresponding to 
     * the service endpoint. 
     * @param requestQueue the request queue to register
     */
    public final void registerComponent (ServiceType serviceType, 
            RequestQueueManager requestQueue) {
        
        Log.v(TAG, "registerComponent() " + serviceType.name());
        // A second registration for the same type replaces the earlier queue without calling its
        // deleteInstance.
        components.put(serviceType, requestQueue);

}
    /**
     * Un-Register: removes the request Queue with hashkey 
     * servicetype from the registry and deletes it.
     * 
     * @param serviceType service types corresponding to 
     * the service endpoint. 
     */
    public final void unregisterComponent(ServiceType serviceType){

     // Unregistering an unknown type does nothing. A removed queue has deleteInstance called on
     // it.
     Object component = components.remove(serviceType);
        if(component!=null){
            ((RequestQueueManager)component).deleteInstance();
        }
    }

}
