package com.xb.wxj.dev.videoedit.utils.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.xb.wxj.dev.videoedit.R

/**
 * Marker clustering ("together") for an AMap: DotInfo points that lie close together on screen
 * at the current zoom are shown as one marker with their count.
 */
class MapTogetherManager private constructor(private val context: Context, private val aMap: AMap?) {

    companion object {
        /** Points closer than this on screen, in dp, share one marker. */
        private const val CLUSTER_RADIUS_DP = 60

        /** A manager for this map; the context is used to build the marker icons. */
        fun getInstance(context: Context, aMap: AMap?): MapTogetherManager = MapTogetherManager(context, aMap)
    }

    private class Cluster(val center: LatLng) {
        val dots = ArrayList<DotInfo>()
    }

    /**
     * Replaces the markers in [markerMap] with clustered ones: the points are read from the
     * markers (their DotInfo object, else their position), grouped, and one marker per group is
     * added to the map. Afterwards [markerMap] maps each dotId to the marker now showing it.
     */
    fun onMapLoadedUpdateMarker(markerMap: HashMap<String, Marker>) {
        val map = aMap ?: return
        val dots = markerMap.map { (id, marker) ->
            val obj = marker.`object`
            obj as? DotInfo
                ?: (obj as? List<*>)?.filterIsInstance<DotInfo>()?.firstOrNull { it.dotId == id }
                ?: DotInfo(id, marker.position.latitude, marker.position.longitude)
        }
        markerMap.values.forEach { it.remove() }
        markerMap.clear()

        val radius = CLUSTER_RADIUS_DP * context.resources.displayMetrics.density
        val projection = map.projection
        val clusters = ArrayList<Cluster>()
        for (dot in dots) {
            val latLng = LatLng(dot.dotLat, dot.dotLon)
            val point = projection.toScreenLocation(latLng)
            val cluster = clusters.firstOrNull {
                val center = projection.toScreenLocation(it.center)
                Math.hypot((point.x - center.x).toDouble(), (point.y - center.y).toDouble()) < radius
            } ?: Cluster(latLng).also { clusters.add(it) }
            cluster.dots.add(dot)
        }

        for (cluster in clusters) {
            val options = MarkerOptions()
                .position(cluster.center)
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(markerView(cluster.dots.size)))
            val marker = map.addMarker(options)
            marker.`object` = if (cluster.dots.size == 1) cluster.dots[0] else cluster.dots
            cluster.dots.forEach { dot -> dot.dotId?.let { markerMap[it] = marker } }
        }
    }

    /** The address pin, with the number of points under it when there is more than one. */
    private fun markerView(count: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.map_marker_layout, null)
        view.findViewById<ImageView>(R.id.iv_marker).setImageResource(R.mipmap.addr_ico)
        val numberTv = view.findViewById<TextView>(R.id.tv_marker_number)
        if (count > 1) {
            numberTv.text = count.toString()
        } else {
            numberTv.visibility = View.GONE
        }
        return view
    }
}
