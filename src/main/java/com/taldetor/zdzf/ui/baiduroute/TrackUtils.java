/*
 * Animates a map marker along one straight segment by moving it a fixed step every 50 ms until it
 * passes the end point. startMoveTrack works out the line's slope, its intercept and the signed
 * per-step latitude and longitude moves. goMove then turns the marker toward the end point and
 * walks it there, sleeping on the calling thread between steps. Each position change is posted to
 * the UI thread of the Activity passed to the constructor.
 */
package com.taldetor.zdzf.ui.baiduroute;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class TrackUtils {
	/**
	 * Step period in ms. totalMillis / TIME_INTERVAL uses long division, so 1000 ms gives 20 steps
	 * and 120 ms gives 2.
	 */
	private static final int TIME_INTERVAL = 50;
	private Context mContext;

	public TrackUtils(Context context) {
		this.mContext=context;
	}

	// 根据经纬度获取角度
	private double getAngle(LatLng from, LatLng to) {
		// 根据斜率计算角度
		double slope = getSlope(from, to);// 斜率
		double angle;
		if (slope == Double.MAX_VALUE) {
			if (to.latitude > from.latitude) {
				angle = 0;
			} else {
				angle = 180;
			}
		} else {
			float deltAngle = 0;
			if ((to.latitude - from.latitude) * slope < 0) {
				deltAngle = 180;
			}
			// Example: from (lat 0, lng 0) to (1, 1) the slope is 1 and there is no 180 offset, so
			// the angle is 45 - 90 = -45. Going to (-1, -1) makes the product negative, giving 45
			// + 180 - 90 = 135.
			angle = Math.atan(slope) / Math.PI * 180 + deltAngle - 90;
		}
		return angle;
	}

	/******* 以下为地图上的路线轨迹绘制算法 *******/
	// 截距
	private double getInterception(double slope, LatLng point) {
		double interception = point.latitude - point.longitude * slope;
		return interception;
	}

	// 斜率
	private double getSlope(LatLng from, LatLng to) {
		// Equal longitudes return Double.MAX_VALUE as a sentinel that the other methods test for.
		if (to.longitude == from.longitude) { // 斜率不存在
			return Double.MAX_VALUE;
		}
		double slope = ((to.latitude - from.latitude) / (to.longitude - from.longitude));
		return slope;
	}

	// 获取下一次移动距离长度
	private double getXMoveDistance(double slope, double xDistance,
			long totalMillis) {
		// Under 50 ms the step count is 0, so the result is Infinity, or NaN when xDistance is
		// also 0.
		if (slope == Double.MAX_VALUE) {
			return xDistance / (totalMillis / TIME_INTERVAL);
		}
    /*
		 * Distance = Sqrt(xDistance^2 + yDistance^2) slope = yDistance /
		 * xDistance 所以： yDistance = slope * xDistance xDistance =
		 * Distance / Sqrt(1 + slope^2)
		 */
		double distance = xDistance / (totalMillis / TIME_INTERVAL);
		double m = slope * slope;
		double x = Math.sqrt(1 + m);
		// The per-step latitude move is the latitude difference split evenly over the steps.
		double xMoveDistance = Math.abs(distance);
		return xMoveDistance;
	}

	private boolean isSamePoint(LatLng from, LatLng to) {
		return (from.latitude == to.latitude && from.longitude == to.longitude);
	}

	/**
	 * @param totalMS
	 *            从起点移动到终点的时间
	 * @param size
	 *            标志 该算法仅限于一段轨迹移动到另外一段轨迹时使用，用来判断此时轨迹是否改变
	 * @param mMoveMarker
	 *            移动的车的 marker
	 * @param polylineList
	 *            轨迹list
	 */
	public boolean startMoveTrack(LatLng from, LatLng to, long totalMS,final int size,
			final Marker mMoveMarker,final List<LatLng> polylineList) {
		if (isSamePoint(from, to) || totalMS == 0) {
			return false;
		}

		// 通过每个点改变的经纬度，来切换点的位置
		double slope = getSlope(from, to);
		// 截距
		double intercept = getInterception(slope, from);
		// 是否 x 正向的标示
		boolean isXDirectionPositive = from.latitude > to.latitude ? true : false;
		// 是否 Y轴正向的标示
		boolean isYDirectionPositive = from.longitude > to.longitude ? true : false;
		// x轴方向移动的距离
		final double xMoveDistance = isXDirectionPositive ? getXMoveDistance(slope, Math.abs(from.latitude - to.latitude), totalMS)
				: -1 * getXMoveDistance(slope, Math.abs(from.latitude - to.latitude), totalMS);
		double yMoveDistance = isYDirectionPositive ? getXMoveDistance(Double.MAX_VALUE, Math.abs(from.longitude- to.longitude), totalMS)
				: -1 * getXMoveDistance(Double.MAX_VALUE, Math.abs(from.longitude - to.longitude), totalMS);

		return goMove(from, to, slope,intercept, isXDirectionPositive, isYDirectionPositive,
				xMoveDistance, yMoveDistance,size,mMoveMarker,polylineList);
	}

	private boolean goMove(final LatLng from, final LatLng to, double slope, double intercept, boolean isXDirectionPositive,
						   boolean isYDirectionPositive, double xMoveDistance, double yMoveDistance, final int size,
						   final Marker mMoveMarker, final List<LatLng> polylineList) {
		if(from==null){
			return false;
		}
		// marker 先放到起点
		mMoveMarker.setPosition(from);
		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mMoveMarker.setRotate((float) getAngle(from , to)); // 设置新点图标转向角度
			}
		});

		// Equal latitudes make this step 0 (or -0.0, which equals 0). A NaN step also falls
		// through, so in both cases the else branch walks longitude alone.
		if (xMoveDistance != 0 && !Double.isNaN(xMoveDistance)) {
			double tempX = from.latitude;
			// Stops once tempX crosses to.latitude; a NaN step is handled by the longitude branch
			// instead.
			while ((tempX > to.latitude) == isXDirectionPositive) {
				// Once polylineList.size() exceeds size, the walk stops and returns false, leaving
				// the marker at its last step.
				if(size < polylineList.size()){
					return false;
				}
				LatLng tempPoint;
				// Longitude comes from inverting the line: slope 2 and intercept 1 at latitude 5
				// give (5 - 1) / 2 = 2.
				if (slope == Double.MAX_VALUE) {
					tempPoint = new LatLng(tempX, from.longitude);
				} else {
					// 因为判断点在直线上 f (x) - y = 0
					// 由于产生误差，应该是f (x0) - y < e [x0, f (x0)]为有误差的点
					tempPoint = new LatLng(tempX, (tempX - intercept) / slope);
				}
				final LatLng finalTempPoint = tempPoint;
				((Activity)mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mMoveMarker.setPosition(finalTempPoint);
					}
				});

				// An interrupt is only printed, and the walk keeps going.
				try {
					Thread.sleep(TIME_INTERVAL);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The sign of the step makes tempX approach to.latitude, and the loop ends once it
				// crosses, so the last drawn point may fall short of to.
				tempX -= xMoveDistance;
			}
			return true;
		} else {
			// In this branch the size check runs once, not before each step.
			if(size < polylineList.size()){
				return false;
			}
			double tempY = from.longitude;
			while ((tempY > to.longitude) == isYDirectionPositive) {
				final LatLng tempPoint = new LatLng(from.latitude, tempY);
				((Activity)mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mMoveMarker.setPosition(tempPoint);
					}
				});

				try {
					Thread.sleep(TIME_INTERVAL);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				tempY -= yMoveDistance;
			}
			return true;
		}
	}
}
