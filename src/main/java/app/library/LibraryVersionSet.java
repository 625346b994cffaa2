/*
 * Builds a space-separated summary of library versions. The part taken from the given set is fixed
 * at construction. getVersionSummary extends it with the entries sourceInfo reports at the moment
 * of the call.
 */
package app.library;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
  /** String representing the version of libraries used. */
  public final String versionSummary;

  /** Holds further library versions that are appended to the summary. */
  public final MultiHandler sourceInfo;

  public LibraryVersionSet(Set<LibraryVersion> libraryVersions, MultiHandler sourceInfo) {
    this.versionSummary = joinVersions(libraryVersions);
    this.sourceInfo = sourceInfo;
  }

  /**
   * Each entry becomes name/version, with a single space only between entries. For example, a set
   * holding a/1 and b/2 gives "a/1 b/2" in the set's iteration order, and an empty set gives "".
   */
  public static String joinVersions(Set<LibraryVersion> versions) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<LibraryVersion> it = versions.iterator(); it.hasNext(); ) {
      LibraryVersion libraryVersion = it.next();
      sb.append(libraryVersion.libraryName);
      sb.append('/');
      sb.append(libraryVersion.version);
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public String getVersionSummary() {
    // With no extra entries, the stored summary is returned as it is, so no trailing space is
    // added.
    if (sourceInfo.getKeysSnapshot().isEmpty()) {
      return versionSummary;
    }

    return versionSummary + " " + joinVersions(sourceInfo.getKeysSnapshot());
  }
}
