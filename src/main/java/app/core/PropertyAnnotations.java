package app.core;

import com.fasterxml.jackson.databind.util.Annotations;

/** The annotations of a property's member (Jackson's Annotations), as PropertyWriter keeps them. */
public interface PropertyAnnotations extends Annotations {
}
