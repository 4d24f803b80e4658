// Stand-in for the ads SDK's mediation adapter handle, passed to qm3.j.b.a; it carries nothing here.
package o;

public class eh0 {
}
