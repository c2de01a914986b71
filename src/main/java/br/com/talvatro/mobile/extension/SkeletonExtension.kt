/*
 * Applies the default skeleton styling: the corner radius comes from a dimension resource, and the
 * shimmer and mask colors come from color resources via the context.
 */
package br.com.talvatro.mobile.extension

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import com.faltenreich.skeletonlayout.Skeleton

@SuppressLint("ResourceType")
fun Skeleton.setupDefault(context: Context) {
    maskCornerRadius = context.resources.getDimension(R.dimen.radiusSkeleton)
    shimmerColor = ContextCompat.getColor(context, R.color.colorShimmer)
    maskColor = ContextCompat.getColor(context, R.color.colorBackgroundScreen)
}
