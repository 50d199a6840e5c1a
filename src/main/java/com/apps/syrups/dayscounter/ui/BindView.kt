package com.apps.syrups.dayscounter.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import kotlin.properties.ReadOnlyProperty

/**
 * The view with this id in the holder's item view, found on first use; fails if there is none.
 */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        Lazy { holder, property ->
            holder.itemView.findViewById<V>(id)
                    ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }

/**
 * The view with this id in the holder's item view, found on first use, or null if there is none.
 */
fun <V : View> RecyclerView.ViewHolder.bindOptionalView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V?> =
        Lazy { holder, _ -> holder.itemView.findViewById<V>(id) }
