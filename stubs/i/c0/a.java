package i.c0;

/** Stands in for androidx.viewbinding.ViewBinding (second shortened map). */
public interface a extends androidx.viewbinding.ViewBinding {
}
