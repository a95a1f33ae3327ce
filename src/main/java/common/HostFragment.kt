package common

import androidx.fragment.app.Fragment

/** A page that opens the about page's detail 3 from its row (DispatchingClickListener kind 10). */
class HostFragment : Fragment()
