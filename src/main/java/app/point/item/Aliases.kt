package app.point.item

typealias PointItem = androidx.recyclerview.widget.RecyclerView.Adapter<*>
