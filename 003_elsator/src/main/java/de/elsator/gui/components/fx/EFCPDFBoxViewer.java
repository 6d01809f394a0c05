/*
 * Shows a PDF report inside a Swing panel through an embedded JavaFX scene, rendering one page at
 * a time with PDFBox. The panel builds its scene asynchronously. load then takes a report
 * container, fills the thumbnail pane, page combo and page count label, and jumps to page 1. Each
 * page change runs through goToPage and decodePage, which render the page behind a lock pane and
 * then size and center the resulting image. Sizing is shared by fitToX, the zoom buttons, the
 * Ctrl-scroll handler and the scene resize listeners through scale, currentScaling and zoomMode,
 * and toolbar actions print, save or copy the container's raw bytes.
 */
package de.elsator.gui.components.fx;

import de.elsator.app.app.service.SvSysUser;
import de.elsator.app.syscl.ClSysPrnSrvDet;
import de.elsator.base.datatypes.EFCBlob;
import de.elsator.base.i18n.Translator;
import de.elsator.base.util.SpringHelper;
import de.elsator.data.EFCReportContainer;
import de.elsator.gui.components.EFCFileChooser;
import de.elsator.gui.components.frame.EFCPDFViewer;
import de.elsator.gui.components.fx.pane.EFCLockPane;
import de.elsator.gui.components.panel.EFCPanel;
import de.elsator.gui.factory.EFCPrintFactory;
import de.elsator.gui.interfaces.manager.DataChangeManager;
import de.elsator.gui.interfaces.manager.ElementManager;
import de.elsator.gui.manager.EFCLookAndFeelManager;
import de.elsator.gui.util.ClipboardUtil;
import de.elsator.gui.util.EFCThreadUtil;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.function.Consumer;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.embed.swing.JFXPanel;
import javafx.embed.swing.SwingFXUtils;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.ToolBar;
import javafx.scene.image.ImageView;
import javafx.scene.input.ScrollEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EFCPDFBoxViewer extends EFCPanel {

    private static final long serialVersionUID = -3803064602836605861L;

    private static Logger logger = LoggerFactory.getLogger(EFCPDFBoxViewer.class);

    /**
     * Source of both the rendered PDDocument and the raw bytes used by save, copy and print; it is
     * null until load is called, and the toolbar handlers expect it to be set.
     */
    private EFCReportContainer efcReportContainer;

    /**
     * True only when built through the ident constructors; it decides whether the toolbar gets the
     * exit button.
     */
    private boolean isEmbedded;

    /**
     * scene, top, centerMain, group, pdf and thumbs are all created in setupViewer, which
     * initComponents queues, so they stay null until that queued work has run.
     */
    private Scene scene;
    private Group group;

    private VBox top;
    private ScrollPane centerMain;
    private EFCPDFBoxThumbNailPane thumbs;
    private Pane pdf;
    
    /**
     * Hosts the JavaFX scene inside this Swing panel; the panel exists from construction, but its
     * scene is set later by the queued setup.
     */
    private JFXPanel jfxPanel = new JFXPanel();

    /**
     * Overlay that covers the whole viewer while decodePage renders a page.
     */
    private EFCLockPane lockPane = new EFCLockPane();

    /**
     * 1-based page number; PDFBox page indexes are 0-based, so every access to a page subtracts
     * one.
     */
    private int currentPage = 1;
    private final ImageView view = new ImageView();
    /**
     * Factor applied on top of the window-based fit size; zoomIn, zoomOut and the Ctrl-scroll
     * handler move it through scalings.
     */
    private float scale = 1.0f;

    //Used to look up the user's default save path
    private SvSysUser svSysUser = SpringHelper.getService (SvSysUser.class);
    
    public enum FitToPage { AUTO,WIDTH,HEIGHT,NONE }
    /**
     * With AUTO, resize events refit the page; zoomIn and zoomOut switch it to NONE, after which
     * the resize listeners pass NONE to fitToX and leave the size alone.
     */
    private FitToPage zoomMode = FitToPage.AUTO;
    
    private EFCPDFViewer parent;

    /**
     * Discrete zoom steps; currentScaling starts at 5, which is the 1.0 entry.
     */
    private final float[] scalings = {0.01f, 0.1f, 0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f, 4.0f, 7.5f, 10.0f};
    private int currentScaling = 5;
    
        
    /**
     * Both are set by load; decodePage renders through renderer and checks document for pages.
     */
    PDFRenderer renderer;
    PDDocument document;

    /**
     * Stand-alone variant: isEmbedded stays false, so no exit button is added.
     */
    public EFCPDFBoxViewer() {
        super(null, null, "", "", false);
        isEmbedded = false;
        initComponents();
    }
    
    /**
     * Embedded variant; the exit button is shown, but it only disposes something when a parent is
     * passed through the next constructor.
     */
    public EFCPDFBoxViewer(String ident) {
        super(ident);
        isEmbedded = true;
        initComponents();
    }

    /**
     * this(ident) already runs initComponents, so parent is assigned after the setup work was
     * queued; the exit handler reads it only when clicked.
     */
    public EFCPDFBoxViewer (EFCPDFViewer parent, String ident) {
        this(ident);
        this.parent = parent;
    }

    /**
     * isEmbedded keeps its default false here, so the toolbar has no exit button.
     */
    public EFCPDFBoxViewer(ElementManager manager, DataChangeManager dcm, String ident) {
        super(manager, dcm, ident);
        initComponents();
    }

    /**
     * Wraps the blob in a new container and delegates to the container overload.
     */
    public void load(EFCBlob blob) {
        load (new EFCReportContainer(blob));
    }

    /**
     * A null container, or one without buffer data, is stored but nothing is rendered, so the
     * previous image stays on screen. Otherwise the page resets to 1 and the UI updates are queued
     * through doLaterFAT, because they touch thumbs and top, which setupViewer builds.
     */
    public void load(EFCReportContainer efcReportContainer) {
        this.efcReportContainer = efcReportContainer;
        if (efcReportContainer != null && efcReportContainer.getBufferData() != null) {
            document = (PDDocument) efcReportContainer.getDocument();
            // PDF Renderer
            renderer = new PDFRenderer(document);
            currentPage = 1;
            if (document != null) {
                EFCThreadUtil.doLaterFAT(() -> {
                    thumbs.setupThumbnails(document, renderer, new Font (Font.SERIF, Font.PLAIN, 12), Translator.tr("THUMBNAIL_PAGE"));
                    ((Label) top.lookup("#pgCount")).setText("/" + document.getNumberOfPages());
                    ComboBox<String> pages = (ComboBox<String>) top.lookup("#pages");
                    // Items are the strings 1 to n, so combo index i stands for page i+1; the
                    // selection listener ignores index -1, which covers a cleared selection.
                    pages.getItems().clear();
                    for (int i = 1; i <= document.getNumberOfPages(); i++) {
                        pages.getItems().add(String.valueOf(i));
                    }
                    goToPage(currentPage);
                });
            }
        }
    }
    
    /**
     * Sets the ImageView fit size from the window. WIDTH uses the scroll pane width, and HEIGHT
     * uses the scene height minus the toolbar box height and a 50 pixel margin; each is multiplied
     * by scale when it is not null. AUTO picks WIDTH for pages rotated 90 or 270 degrees and
     * HEIGHT otherwise, through a recursive call. NONE, a missing container or a missing document
     * do nothing. Example: scene height 800, toolbar box 40 and scale 1.25 give (800 - 40 - 50) *
     * 1.25 = 887.5.
     */
    public void fitToX (FitToPage fitToPage, Float scale) {
        
        if (efcReportContainer != null && efcReportContainer.getDocument() != null && fitToPage != FitToPage.NONE) {
            PDDocument document = (PDDocument) efcReportContainer.getDocument();
            // currentPage must lie between 1 and the page count here, or the page lookup fails.
            int rotation = document.getPages().get(currentPage - 1).getRotation();
            
            // After the recursive call returns, neither branch below matches AUTO, so the fit is
            // not applied twice.
            if (fitToPage == FitToPage.AUTO) {
                if (rotation == 90 || rotation == 270) {
                    fitToX (FitToPage.WIDTH, scale);
                } else {
                    fitToX (FitToPage.HEIGHT, scale);
                }
            }

            // Keeping the ratio means setting one fit dimension is enough to size the whole page.
            view.setPreserveRatio(true);
            
            if (fitToPage == FitToPage.WIDTH) {
                float width = (float) centerMain.getWidth();
                
                if (scale != null) {
                    view.setFitWidth(width*scale);
                } else {
                    view.setFitWidth(width);
                }
            } else if (fitToPage == FitToPage.HEIGHT) {
                float height = (float) (scene.getHeight() - top.getBoundsInLocal().getHeight() - 50.0);

                if (scale != null) {
                    view.setFitHeight(height*scale);
                } else {
                    view.setFitHeight(height);
                }
            }
        }
    }
    
    /**
     * Puts the toolbar box on top, the thumbnails on the left and the scrollable page in the
     * center; w and h only give the scene's initial size.
     */
    public Scene setupViewer (int w, int h) {
        // Smooth filtering matters because the 144 DPI page bitmap is almost always scaled to the
        // fit size.
        view.setSmooth (true);
        view.setCache (true);
        pdf = new Pane();
        pdf.getChildren().add (view);

        /*
            The application consist of a top navigation bar and a center with
            thumbnail list and the main viewer
         */
        BorderPane root = new BorderPane();

        top = new VBox();
        root.setTop (top);
        top.getChildren().add (setupToolBar());

        HBox bottom = new HBox();
        bottom.setPadding (new Insets (0, 10, 0, 10));
        root.setBottom (bottom);

        centerMain = new ScrollPane();
        // Pannable lets the user drag a zoomed page with the mouse as well as with the scrollbars.
        centerMain.setPannable (true);
        centerMain.setHbarPolicy (ScrollPane.ScrollBarPolicy.AS_NEEDED);
        centerMain.setVbarPolicy (ScrollPane.ScrollBarPolicy.AS_NEEDED);

        //Add listener to adjust the page when window size changes
        centerMain.viewportBoundsProperty().addListener (new ChangeListener<Bounds>() {
            @Override
            public void changed(ObservableValue<? extends Bounds> ov, Bounds ob, Bounds nb) {
                adjustPagePosition (nb);
            }
        });
        // Wrap the mainView into a Group - this way the Mainview will be centered when the window is resized.
        // Otherwise it would be left aligned
        group = new Group();
        group.getChildren().add (pdf);
        centerMain.setContent (group);

        // The thumbnail pane receives this viewer, and goToPage in turn calls back into it with
        // updateSelection.
        thumbs = new EFCPDFBoxThumbNailPane (this);
        root.setCenter (centerMain);
        root.setLeft (thumbs);

        // lockPane is added after root, so it is drawn above the whole viewer.
        StackPane stack = new StackPane();
        stack.getChildren().addAll (root, lockPane);

        scene = new Scene (stack, w, h);

        // Ctrl plus mouse wheel steps scale through scalings like zoomIn and zoomOut. It sizes the
        // page from the image's own pixel height instead of the window and leaves zoomMode
        // unchanged. Example: a 1684 pixel high image at step 0.5 gets a fit height of 842.
        // Without Ctrl the event is not consumed, so the scroll pane scrolls normally.
        EventHandler<ScrollEvent> scrollHandler = new EventHandler<ScrollEvent>() {
            @Override
            public void handle (ScrollEvent event) {
                //Zoom only when CTRL is pressed
                if (event.isControlDown()) {
                    double deltaY = event.getDeltaY();
                    //Zoom In
                    if (deltaY > 0 && currentScaling < scalings.length - 1) {
                        // The range guard above uses the stored index. The index is then
                        // recomputed from scale and advanced only if scale is at or above the
                        // nearest step, e.g. 1.1 is nearest to 1.0 at index 5, so it moves to
                        // 1.25.
                        currentScaling = findClosestIndex (scale, scalings);
                        if (scale >= scalings[findClosestIndex (scale, scalings)]) {
                            currentScaling++;
                        }
                        scale = scalings[currentScaling];
                    }
                    //Zoom Out
                    if (deltaY < 0 && currentScaling > 0) {
                        currentScaling = findClosestIndex (scale, scalings);
                        if (scale <= scalings[findClosestIndex (scale, scalings)]) {
                            currentScaling--;
                        }
                        scale = scalings[currentScaling];
                    }

                    view.setFitHeight (view.getImage().getHeight() * scale);
                    adjustPagePosition (centerMain.getViewportBounds());
                    event.consume();
                }

            }
        };
        // Registered on the page pane only, so Ctrl-scroll zooms only while the pointer is over
        // the page.
        pdf.addEventHandler (ScrollEvent.SCROLL, scrollHandler);
        
        return scene;
    }

    /**
     * Builds the JavaFX side asynchronously but adds the JFXPanel to the Swing layout right away.
     * Platform.setImplicitExit(false) keeps the JavaFX runtime running after its last window
     * closes, so a later viewer can still create scenes.
     */
    public void initComponents() {
        Platform.setImplicitExit(false);
        
        EFCThreadUtil.doLaterFAT(() -> {
            scene = setupViewer(600, 800);
            jfxPanel.setScene(scene);
            // Listeners are added only after setupViewer, since they need the scene it returns.
            addListeners();
        });

        this.add(jfxPanel, BorderLayout.CENTER);
    }

    /**
     * Both listeners refit with the current zoomMode and no extra scale, so after a manual zoom
     * has set NONE they do nothing and the zoom survives resizing.
     */
    public void addListeners() {
        /*
         * Add listener to update the page sizes when the size of the driving pane changes
         */
        scene.widthProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue<? extends Number> observableValue, Number oldSceneWidth, Number newSceneWidth) {
                fitToX (zoomMode, null);
            }

        });
        scene.heightProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue<? extends Number> observableValue, Number oldSceneHeight, Number newSceneHeight) {
                fitToX (zoomMode, null);
            }
        });

    }

    /**
     * Entry point for every page change; newPage is 1-based and not range-checked here, so callers
     * check it against the page count first.
     */
    public void goToPage(int newPage) {
        currentPage = newPage;
        thumbs.updateSelection(currentPage);
        decodePage();

    }

    /**
     * Renders the current page at 144 DPI, twice the 72 points per inch of PDF space, inside the
     * doOutside callback, then applies the image through th.fat. An A4 page of 595 by 842 points
     * becomes a 1190 by 1684 pixel image. lockPane is locked before rendering, and the unlock is
     * queued after the render attempt, also after an IOException, which is only logged.
     */
    private void decodePage() {

        
        EFCThreadUtil.fatBuilder(th -> {
            
            lockPane.lock();
            
            th.doOutside(() -> {
                if (efcReportContainer != null && efcReportContainer.getDocument() != null) {
                    if (document != null && document.getPages().getCount() > 0) {
                        try {
                            BufferedImage img = renderer.renderImageWithDPI(currentPage - 1, 144.0f);

                            // Fitting runs after setImage, because AUTO sizing and centering
                            // depend on the new image and on the page rotation.
                            th.fat(() -> {
                                view.setImage(SwingFXUtils.toFXImage(img, null));
                                
                                //set the fitToPage according to width/height of the window and the current page orientation
                                fitToX (FitToPage.AUTO, null);
                                // This also selects the page in the combo; its listener skips that
                                // change because the index already matches currentPage.
                                updateNavButtons();
                                //Adjust the position of the page
                                adjustPagePosition(centerMain.getViewportBounds());
                            });
                        } catch (IOException e) {
                            logger.error("Error Rendering PDF", e);
                        }
                    }
                    th.fat(() -> {
                        lockPane.unLock();
                    });
                }

            });           
            
        });

    }

    /**
     * The page combo and the count label get ids so that load and updateNavButtons can find them
     * through lookup on top.
     */
    private ToolBar setupToolBar() {
        EFCToolBar toolbar = new EFCToolBar();
        EFCFxButton back = new EFCFxButton("back", EFCLookAndFeelManager.ICON_TOOLBAR_GO_PREV_FX, "");
        back.changePseudoClass(EFCFxButton.ButtonState.TOOLBAR);
        back.setTextInvisible(true);
        ComboBox<String> pages = new ComboBox<>();
        Label pageCount = new Label();
        EFCFxButton exit = new EFCFxButton("exit", EFCLookAndFeelManager.ICON_TOOLBAR_EXIT_FX, "");
        exit.changePseudoClass(EFCFxButton.ButtonState.TOOLBAR);
        exit.setTextInvisible(true);
        EFCFxButton print = new EFCFxButton("print", EFCLookAndFeelManager.ICON_TOOLBAR_PRINT_DEFAULT_FX, "");
        print.changePseudoClass(EFCFxButton.ButtonState.TOOLBAR);
        print.setTextInvisible(true);
        EFCFxButton save = new EFCFxButton("save", EFCLookAndFeelManager.ICON_TOOLBAR_SAVE_FX, "");
        save.changePseudoClass(EFCFxButton.ButtonState.TOOLBAR);
        save.setTextInvisible(true);
        EFCFxButton copy = new EFCFxButton("copy", EFCLookAndFeelManager.ICON_TOOLBAR_DOCFLOW_TAKEOVER_FX, "");
        copy.changePseudoClass(EFCFxButton.ButtonState.TOOLBAR);
        copy.setTextInvisible(true);
        EFCFxButton forward = new EFCFxButton("forward", EFCLookAndFeelManager.ICON_TOOLBAR_GO_NEXT_FX, "");
        forward.changePseudoClass(EFCFxButton.ButtonState.TOOLBAR);
        forward.setTextInvisible(true);
        EFCFxButton zoomIn = new EFCFxButton("zoomIn", EFCLookAndFeelManager.ICON_TOOLBAR_LIST_ADD_FX, "");
        zoomIn.changePseudoClass(EFCFxButton.ButtonState.TOOLBAR);
        zoomIn.setTextInvisible(true);
        EFCFxButton zoomOut = new EFCFxButton("zoomOut", EFCLookAndFeelManager.ICON_TOOLBAR_LIST_REMOVE_FX, "");
        zoomOut.changePseudoClass(EFCFxButton.ButtonState.TOOLBAR);
        zoomOut.setTextInvisible(true);

        pageCount.setId("pgCount");
        pages.setId("pages");

        // Print asks the container to generate its PDDocument before handing it to
        // EFCPrintFactory.
        print.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                efcReportContainer.generatePDDocument();
                EFCPrintFactory printFactory = new EFCPrintFactory();
                printFactory.print(efcReportContainer);
            }
        });

        copy.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                doSaveToClipboard();
            }
        });

        // Converts the 0-based combo index to a page. -1 and the page already shown are ignored,
        // which stops the selection made by updateNavButtons from triggering another render.
        pages.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue<? extends Number> ov, Number oldVal, Number newVal) {
                if (newVal.intValue() != -1 && (newVal.intValue() + 1) != currentPage) {
                    int newPage = newVal.intValue() + 1;
                    EFCThreadUtil.doLaterFAT(() -> {
                        goToPage(newPage);
                    });
                }

            }
        });

        // Picks a start directory, proposes a file name from the report parameters, and writes the
        // raw bytes to the chosen file.
        save.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent event) {
                String defFilepath = null;

                // Directory lookup: the first print server detail whose username matches the
                // current user, ignoring case, with a non-null local path wins; failing that, the
                // print server's own non-empty local path; failing that, the chooser's default.
                if (efcReportContainer.getClSysPrnSrv() != null) {
                    String username = svSysUser.getUsrName().getData();
                    for (ClSysPrnSrvDet srvdet : efcReportContainer.getClSysPrnSrv().getSysprnsrvdetList().getList()) {
                        if (srvdet.getUsername().getData().equalsIgnoreCase(username)
                                && srvdet.getFilepathprnlocal() != null && srvdet.getFilepathprnlocal().getData() != null) {
                            defFilepath = srvdet.getFilepathprnlocal().getData();
                            break;
                        }
                    }
                    if ((defFilepath == null || defFilepath.isEmpty())
                            && efcReportContainer.getClSysPrnSrv().getFilepathprnlocal() != null
                            && efcReportContainer.getClSysPrnSrv().getFilepathprnlocal().getData() != null
                            && !efcReportContainer.getClSysPrnSrv().getFilepathprnlocal().getData().isEmpty()) {
                        defFilepath = efcReportContainer.getClSysPrnSrv().getFilepathprnlocal().getData();
                    }
                }

                // The proposed name is EFC_PARAM2 followed by EFC_PARAM3 plus .pdf; for example
                // Invoice and 42 give Invoice42.pdf, and with neither key the name stays empty.
                String fileName = "";

                Map<String, Object> paramMap = efcReportContainer.getParamMap();

                if (paramMap != null && paramMap.containsKey("EFC_PARAM2")) {
                    fileName = (String) paramMap.get("EFC_PARAM2");
                }

                if (paramMap != null && paramMap.containsKey("EFC_PARAM3")) {
                    fileName = fileName + paramMap.get("EFC_PARAM3");
                }

                if (fileName != null && !fileName.isEmpty()) {
                    fileName = fileName + ".pdf";
                }

                FileNameExtensionFilter pdfFilter = new FileNameExtensionFilter("PDF", "pdf");

                EFCFileChooser fileChooser;

                // Both branches set the same proposed file and PDF filter; only the start
                // directory differs.
                if (defFilepath != null && !defFilepath.isEmpty()) {
                    fileChooser = new EFCFileChooser(new File(defFilepath));

                    fileChooser.setSelectedFile(new File(fileName));

                    fileChooser.addChoosableFileFilter(pdfFilter);
                    fileChooser.setFileFilter(pdfFilter);
                } else {
                    fileChooser = new EFCFileChooser();

                    fileChooser.setSelectedFile(new File(fileName));

                    fileChooser.addChoosableFileFilter(pdfFilter);
                    fileChooser.setFileFilter(pdfFilter);
                }

                if (fileChooser.showSaveDialog(EFCPDFBoxViewer.this) == JFileChooser.APPROVE_OPTION) {
                    fileName = fileChooser.getSelectedFile().getPath();

                    //Add pdf extension if not exist
                    if (!fileName.endsWith(".pdf")) {
                        // The check is case-sensitive, so report.PDF becomes report.PDF.pdf.
                        fileName += ".pdf";
                    }

                    File target = new File(fileName);

                    //Save pdf to file
                    doSaveAs(target);
                }

            }
        });
        // Back and forward check the 1-based bounds against the page count, then queue goToPage
        // through doLaterFAT.
        back.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                if (currentPage > 1) {
                    EFCThreadUtil.doLaterFAT(() -> {
                        goToPage(currentPage - 1);
                    });

                }
            }

        });
        forward.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                if (currentPage < ((PDDocument) efcReportContainer.getDocument()).getNumberOfPages()) {
                    EFCThreadUtil.doLaterFAT(() -> {
                        goToPage(currentPage + 1);
                    });
                }
            }

        });
        zoomIn.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                zoomIn();
            }

        });

        zoomOut.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent t) {
                zoomOut();
            }

        });
        
        // Exit only disposes the parent frame; without a parent it does nothing.
        exit.setOnAction(new EventHandler<ActionEvent>() {

            @Override
            public void handle(ActionEvent event) {
                if (parent != null) {
                    parent.dispose();
                }
            }
        });

        // Only the embedded variant shows the exit button; the other controls appear in the same
        // order in both lists.
        if (isEmbedded) {
            toolbar.getItems().addAll(exit, print, save, copy, pages, pageCount, back, forward, zoomIn, zoomOut);
        } else {
            toolbar.getItems().addAll(print, save, copy, pages, pageCount, back, forward, zoomIn, zoomOut);
        }

        return toolbar;
    }

    /**
     * Steps one entry down in scalings and switches zoomMode to NONE so resize listeners stop
     * refitting. It then refits with the new scale and recenters. Example: scale 1.1 is nearest to
     * 1.0 at index 5 and is not at or below it, so the index stays 5 and scale becomes 1.0; from
     * exactly 1.0 it moves to index 4, which is 0.75. The guard uses the stored currentScaling
     * before it is recomputed from scale.
     */
    public void zoomOut() {
       zoomMode = FitToPage.NONE;
            
        if (currentScaling > 0) {
            currentScaling = findClosestIndex(scale, scalings);
            if (scale <= scalings[findClosestIndex(scale, scalings)]) {
                currentScaling--;
            }
            scale = scalings[currentScaling];
        }
        fitToX (FitToPage.AUTO, scale);
        
        adjustPagePosition(centerMain.getViewportBounds());
    }

    /**
     * Mirror of zoomOut: from 1.0 at index 5 it moves to 1.25, and from 1.1 the nearest step is
     * 1.0, which 1.1 is at or above, so it also moves to 1.25. The result goes to fitToX as a
     * factor on the window-based fit size, so 1.25 makes the page 25 percent larger than the
     * fitted page.
     */
    public void zoomIn() {
        zoomMode = FitToPage.NONE;
		
       if (currentScaling < scalings.length - 1) {
            currentScaling = findClosestIndex(scale, scalings);
            if (scale >= scalings[findClosestIndex(scale, scalings)]) {
                currentScaling++;
            }
            scale = scalings[currentScaling];
        }
       fitToX (FitToPage.AUTO, scale);
        
       adjustPagePosition(centerMain.getViewportBounds());
    }

    /**
     * Writes the container's buffer array to target unchanged; nothing is written when the buffer
     * is null, and any exception is logged, not rethrown, so callers get no failure signal.
     */
    public void doSaveAs(File target) {
        if (efcReportContainer.getBufferData() != null) {
            try {
                FileOutputStream fos = new FileOutputStream(target);
                fos.write(efcReportContainer.getBufferData().array());
                fos.flush();
                fos.close();
            } catch (Exception e) {
                logger.error("Save PDF failed", e);
            }
        }

    }

    /**
     * Builds the same name proposal as save, without the extension, and lets the user edit it;
     * cancel or an empty name aborts. The bytes go to a temporary .pdf file, which is then placed
     * on the clipboard as a file.
     */
    public void doSaveToClipboard() {
        if (efcReportContainer.getBufferData() != null) {
            String fileName = "";

            Map<String, Object> paramMap = efcReportContainer.getParamMap();

            if (paramMap != null && paramMap.containsKey("EFC_PARAM2")) {
                fileName = (String) paramMap.get("EFC_PARAM2");
            }

            if (paramMap != null && paramMap.containsKey("EFC_PARAM3")) {
                fileName = fileName + paramMap.get("EFC_PARAM3");
            }

            String newFileName = JOptionPane.showInputDialog(Translator.tr("INPUT_LABLE_FILENAME"), fileName);

            if (newFileName != null && !newFileName.isEmpty()) {
                fileName = newFileName;

                try {
                    ClipboardUtil.filesToClipboardFX(ClipboardUtil.createFileInEFCTemp(fileName, ".pdf",
                            efcReportContainer.getBufferData().array()));
                } catch (IOException e) {
                    logger.error("", e);
                }
            }
        }

    }

    /**
     * Linear search for the step nearest to scale. The loop stops before the last entry, so the
     * result lies between 0 and scalings.length - 2. Ties keep the lower index, because only a
     * strictly smaller difference replaces it. Example: 0.3 is 0.05 from 0.25 and 0.2 from 0.5,
     * giving index 2.
     */
    private static int findClosestIndex(float scale, float[] scalings) {

        float currentMinDiff = Float.MAX_VALUE;
        int closest = 0;

        for (int i = 0; i < scalings.length - 1; i++) {

            float diff = Math.abs(scalings[i] - scale);

            if (diff < currentMinDiff) {
                currentMinDiff = diff;
                closest = i;
            }
        }

        return closest;
    }

    /**
     * Enables back above page 1 and forward below the last page, then syncs the combo selection;
     * the lookups expect nodes with the ids back, forward and pages inside top.
     */
    private void updateNavButtons() {
        if (currentPage > 1) {
            top.lookup("#back").setDisable(false);
        } else {
            top.lookup("#back").setDisable(true);
        }

        if (currentPage < ((PDDocument) efcReportContainer.getDocument()).getNumberOfPages()) {
            top.lookup("#forward").setDisable(false);
        } else {
            top.lookup("#forward").setDisable(true);
        }
        ((ComboBox<String>) top.lookup("#pages")).getSelectionModel().select(currentPage - 1);
    }

    /*
        center the Image inside the Main View
     */
    private void adjustPagePosition(Bounds nb) {
        // Half the free viewport width shifts the group right, e.g. a viewport 1000 wide and a
        // page 600 wide give 200. A page wider than the viewport gets 0, so it starts at the left
        // edge and the scrollbar covers the rest.
        double adjustment = nb.getWidth() / 2 - group.getBoundsInLocal().getWidth() / 2;

        if (adjustment < 0) {
            adjustment = 0;
        }

        group.setTranslateX(adjustment);
    }
}
