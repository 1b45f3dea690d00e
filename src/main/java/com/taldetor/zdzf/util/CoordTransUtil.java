/*
 * Converts coordinates into and out of the BD-09 system with one perturbation formula. The forward
 * conversion treats longitude as x and latitude as y, adds small sine and cosine terms to the
 * polar radius and angle, and then adds fixed offsets. The reverse removes the offsets first and
 * then subtracts the same terms. All inputs and outputs are in degrees.
 */
package com.taldetor.zdzf.util;

import com.baidu.mapapi.model.LatLng;

/**
 * 坐标转换
 */
public class CoordTransUtil {

    /**
     * Equals pi times 3000 over 180, so y * X_PI is the latitude in radians multiplied by 3000.
     */
    private static final double X_PI = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * 广谷坐标转换成百度坐标系
     */
    public static double[] bd_encrypt(double gg_lat, double gg_lon) {
        // The result holds longitude at index 0 and latitude at index 1, the reverse of the
        // argument order.
        double[] bd_casxy = new double[2];
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        bd_casxy[0] = bd_lon;
        bd_casxy[1] = bd_lat;
        return bd_casxy;
    }

    public static LatLng bd_encrypt(LatLng latLng) {
        LatLng bd_latlng;
        double x = latLng.longitude, y = latLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        // LatLng takes latitude first, so the converted pair is built as lat, lon.
        bd_latlng = new LatLng(bd_lat, bd_lon);
        return bd_latlng;
    }

    /**
     * 百度坐标系 (BD-09) 坐标转换成 广谷坐标系
     */
    void bd_decrypt(double bd_lat, double bd_lon, double gg_lat, double gg_lon) {
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        gg_lon = z * Math.cos(theta);
        gg_lat = z * Math.sin(theta);
    }

    /**
     * Applies the same forward formula as bd_encrypt, returns the result as a LatLng, and also
     * prints it to standard output.
     */
    public static LatLng map_tx2bd(double gg_lat, double gg_lon) {

        double bd_lon, bd_lat;
        double x_pi = X_PI;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        bd_lon = z * Math.cos(theta) + 0.0065;
        bd_lat = z * Math.sin(theta) + 0.006;
        System.out.println("bd_lat:" + bd_lat);
        System.out.println("bd_lon:" + bd_lon);
        return new LatLng(bd_lat, bd_lon);

    }

    /**
     * Applies the reverse formula and returns a "lat,lon" string built with the default
     * double-to-string conversion.
     */
    public static String map_bd2tx(double bd_lat, double bd_lon) {
        double tx_lon;
        double tx_lat;
        // 百度坐标系 (BD-09) 坐标转换成 广谷坐标系
        double x_pi = X_PI;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        tx_lon = z * Math.cos(theta);
        tx_lat = z * Math.sin(theta);
        return (tx_lat + "," + tx_lon);
    }
}
