/*
 * Interface for a Binder object whose methods all throw RemoteException because each call can
 * cross a process boundary. It has setters and getters for float values, a LatLng position,
 * LatLngBounds and a boolean, plus an IObjectWrapper argument. Most methods share overloaded
 * one-letter names, so the parameter types alone tell the calls apart. The one boolean a(j) call
 * takes another instance of this same interface.
 */
package com.google.android.gms.maps.model.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface j extends IInterface {
    void a() throws RemoteException;

    void a(float value) throws RemoteException;

    void a(float first, float second) throws RemoteException;

    void a(IObjectWrapper wrapper) throws RemoteException;

    void a(LatLng position) throws RemoteException;

    void a(LatLngBounds bounds) throws RemoteException;

    void a(boolean flag) throws RemoteException;

    /**
     * Takes another object of this same interface type, not a wrapper.
     */
    boolean a(j other) throws RemoteException;

    String b() throws RemoteException;

    void b(float value) throws RemoteException;

    LatLng c() throws RemoteException;

    void c(float value) throws RemoteException;

    float d() throws RemoteException;

    void d(float value) throws RemoteException;

    float e() throws RemoteException;

    LatLngBounds f() throws RemoteException;

    float g() throws RemoteException;

    float h() throws RemoteException;

    boolean i() throws RemoteException;

    float j() throws RemoteException;

    int k() throws RemoteException;
}
