/*
 * Reports whether a VPN network is present. On API 23 and up it scans every network for a VPN
 * transport; below that it checks only the active network's type. A missing ConnectivityManager
 * counts as no VPN.
 */
package com.cyvalia.fight.code;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class VpnDetection {

    public static boolean IsVpnConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Every network is checked, not only the default one, so a VPN that is up but not
                // the active network still returns true.
                for (Network network : cm.getAllNetworks()) {

                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);

                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {

                        return true;

                    }

                }

            } else {

                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

                if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_VPN) {

                    return true;

                }

            }

        }

        return false;

    }

}
