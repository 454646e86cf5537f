/*
 * Tracks whether the device has a usable network and whether it is on Wi-Fi, all in static state
 * shared by every caller. On API 28 and below, isNetworkConnected asks the ConnectivityManager on
 * each call. Above 28 it returns a flag kept by the NetworkStateCallback that registerNetworkState
 * installs. So registerNetworkState must run first, or the manager stays null and the flag stays
 * false.
 */
package com.daldato.library.dxbase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class NetworkHelper {
    private static  ConnectivityManager connectivityManager;
    private static NetworkInfo networkInfo;

    public static final String TAG = "base NetworkHelper";

    private static boolean isNetWorkAvailable;

    /** The networks up now; another one can stay up when one is lost. */
    private static final Set<Network> availableNetworks = new HashSet<>();

    public static boolean isWifiNet;

    public static NetworkHelper instance = new NetworkHelper();


    public static NetworkInfo getNetworkState() {
        return networkInfo;
    }

    /**
     * 当前网络可用
     *
     * @return true为网络可用/false为网络不行
     */
    public static boolean isNetworkConnected() {
        // On API 28 and below, the state is read here on each call. If the manager was never set,
        // the cached networkInfo is used; it starts null, so the result is false.
        if (Build.VERSION.SDK_INT <= 28) {
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } else {
            // Above API 28, this is the flag the callback keeps. It stays false until registration
            // has run and a network has come up.
            return isNetWorkAvailable;
        }
    }


    /**
     * 注册网络监听 器
     */
    public void registerNetworkState(Context context){
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > 28) {
            if (connectivityManager != null ){
                // The request adds no criteria, so the callback follows whatever networks the
                // builder's defaults match.
                NetworkRequest request = new NetworkRequest.Builder()
                        .build();
                connectivityManager.registerNetworkCallback(request,new NetworkStateCallback());
            }

        }
    }

    /**
     * 监听网络状态
     */
    public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            Log.d(TAG, "网络连接了");
            availableNetworks.add(network);
            isNetWorkAvailable = true;
        }

        // 判断wifi和移动网络
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Only validated networks update isWifiNet; a change on an unvalidated network keeps
            // the last value.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.d(TAG, "wifi网络已连接");
                    isWifiNet = true;
                } else {
                    Log.d(TAG, "移动网络已连接");
                    isWifiNet = false;
                }
            }
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            Log.d(TAG, "网络断开了");
            availableNetworks.remove(network);
            // The flag is recomputed from the set, not cleared. For example, if Wi-Fi is lost
            // while cellular is still up, the set keeps one network and the flag stays true.
            isNetWorkAvailable = !availableNetworks.isEmpty();
        }
    }

}
