// Stand-in for Google Places' AutocompleteFilter, a filter that the screens never set (they pass
// null).
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}
