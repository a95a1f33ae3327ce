/*
 * Computes the JVM's major version once at class load from java.version, e.g. "1.8.0_292" gives 8
 * and "17.0.2" gives 17, falling back to leading digits and then to 6.
 */
package app.core;

public final class JavaVersion {

  public final static int VERSION;

  static {
    String versionString = System.getProperty("java.version");
    int major = -1;
    try {
        String[] parts = versionString.split("[._]");
        major = Integer.parseInt(parts[0]);
        if (major == 1 && parts.length > 1) {
            major = Integer.parseInt(parts[1]);
        }
    } catch (NumberFormatException nfe) {
        major = -1;
	}

    // Covers strings such as "21-ea", whose first part fails to parse; their leading digits give
    // 21.
    if(major == -1){
        try{
            StringBuilder v = new StringBuilder();
            for(int i=0; i<versionString.length(); i++){
                char c = versionString.charAt(i);
                if(Character.isDigit(c))
                    v.append(c);
                else
                    break;
            }
            major = Integer.parseInt(v.toString());
        } catch (NumberFormatException nfe) {
        }
    }
    if (major == -1)
    {
        // An empty digit prefix makes parseInt throw and leaves -1, so such strings end up as 6.
        major = 6;
    }
    VERSION = major;
  }

  /** The same major version, under the name {@link AccessibilityOverride} reads. */
  public static final int majorJavaVersion = VERSION;
}
