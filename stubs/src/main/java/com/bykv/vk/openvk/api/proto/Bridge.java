// Stand-in for the Pangle (CSJ) open ad SDK API, com.bykv.vk.openvk, which no registry serves.
// An object the SDK and a plug-in call each other through: a call by id with a value set, and
// the object's own values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> type);

    ValueSet values();
}
