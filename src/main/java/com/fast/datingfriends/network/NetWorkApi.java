package com.fast.datingfriends.network;

public interface NetWorkApi {
    interface Api {
        /**
         * The backend's address, from the system property api.base; by default a server on this
         * machine. Retrofit needs the trailing '/'.
         */
        String BASE_API = System.getProperty("api.base", "http://127.0.0.1:8080/");
    }
}
