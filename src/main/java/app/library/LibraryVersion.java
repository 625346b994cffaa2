/*
 * Pairs a library name with its version as an immutable value. Equality, hashing and the text form
 * all use both fields, so equal pairs collapse to one entry in a set.
 */
package app.library;

public final class LibraryVersion {
  /** Name of the library whose version is being associated. */
  public final String libraryName;

  /** The version of the library. */
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only the version is checked here, so a null version fails at construction with the message
    // "Null version".
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof LibraryVersion
        && this.libraryName.equals(((LibraryVersion) o).libraryName)
        && this.version.equals(((LibraryVersion) o).version);
  }

  @Override
  public int hashCode() {
    // Mixes the name hash with the constant 1000003 before the XOR with the version hash, using
    // the same two fields that equals compares.
    return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
  }

  @Override
  public String toString() {
    // Gives text such as LibraryVersion{libraryName=a, version=1}.
    StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
    return sb.append(libraryName).append(", version=").append(version).append("}").toString();
  }
}
