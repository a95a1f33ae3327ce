/*
 * RecyclerView holder whose item view is a TextViewBinding's root, with the binding kept public.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder5(val binding: TextViewBinding) : RecyclerView.ViewHolder(binding.root)
